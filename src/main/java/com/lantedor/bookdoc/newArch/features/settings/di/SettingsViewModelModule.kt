/*
 * Adds four settings ViewModels to a Dagger multibound map keyed by class. Code that needs one of
 * them can look it up by class. Each @Binds entry maps a concrete ViewModel, built through its
 * @Inject constructor, to the ViewModel supertype under its own key. Two entries with the same key
 * would fail at compile time.
 */
package com.lantedor.bookdoc.newArch.features.settings.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.settings.deleteAccount.DeleteAccountViewModel
import com.lantedor.bookdoc.newArch.features.settings.password.ChangePasswordViewModel
import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeViewModel
import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PremiumProgrammeViewModel::class)
    abstract fun bindPremiumProgrammeViewModel(viewModel: PremiumProgrammeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindsChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    /**
     * Dagger uses only the key and the parameter type; the method name plays no part in the
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountViewModel::class)
    abstract fun bindsDeactivateViewModel(viewModel: DeleteAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpgradeViewModel::class)
    abstract fun bindsUpgradeAccountViewModel(viewModel: UpgradeViewModel): ViewModel

}
