/*
 * Adds the account deletion view model to the multibound ViewModel map, keyed by its own class.
 */
package com.lantedor.newArch.dagger.accountDeletion

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.accountDeletion.AccountDeletionViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AccountDeletionViewModelModule {

    /**
     * AccountDeletionViewModel must itself be constructible by Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountDeletionViewModel::class)
    abstract fun bindViewModel(viewModel: AccountDeletionViewModel): ViewModel
}
