/*
 * Adds AccountDeletionViewModel to Dagger's map of ViewModel providers, keyed by its class through
 * ViewModelKey. Code that injects that map can then create the view model by looking up its class.
 */
package com.lantedor.bookdoc.newArch.dagger.accountDeletion

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.accountDeletion.AccountDeletionViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AccountDeletionViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AccountDeletionViewModel::class)
    abstract fun bindViewModel(viewModel: AccountDeletionViewModel): ViewModel
}
