/*
 * Adds ReferralViewModel to Dagger's multibound ViewModel map under its class key, so lookups by
 * that class return an injected instance.
 */
package com.lantedor.newArch.features.referral.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.referral.ui.main.ReferralViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReferralViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReferralViewModel::class)
    abstract fun bindReferralViewModel(viewModel: ReferralViewModel): ViewModel

}
