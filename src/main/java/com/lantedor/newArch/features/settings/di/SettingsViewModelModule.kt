/*
 * Adds five settings ViewModels to a Dagger map multibinding, each entry keyed by the class given
 * in @ViewModelKey, so a lookup by class can build the matching ViewModel. @Binds only exposes
 * each concrete type as ViewModel, so every parameter type must itself be injectable in the graph.
 */
package com.lantedor.newArch.features.settings.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumViewModel
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountViewModel
import com.lantedor.newArch.features.settings.password.ChangePasswordViewModel
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeViewModel
import com.lantedor.newArch.features.settings.upgrade.UpgradeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindsChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    /**
     * The key and the parameter type decide which ViewModel this entry serves, and the function
     * name plays no part. Dagger rejects two entries with the same key at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeactivatePremiumViewModel::class)
    abstract fun bindsDeleteAccountViewModel(viewModel: DeactivatePremiumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountViewModel::class)
    abstract fun bindsDeactivateViewModel(viewModel: DeleteAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpgradeViewModel::class)
    abstract fun bindsUpgradeAccountViewModel(viewModel: UpgradeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PremiumProgrammeViewModel::class)
    abstract fun bindPremiumProgrammeViewModel(viewModel: PremiumProgrammeViewModel): ViewModel

}
