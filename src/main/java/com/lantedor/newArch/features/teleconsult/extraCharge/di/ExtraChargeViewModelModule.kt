/*
 * Registers ExtraChargeViewModel in Dagger's ViewModel multibinding map, keyed by its class, so a
 * factory reading that map can build it.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ExtraChargeViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ExtraChargeViewModel::class)
    abstract fun bindExtraChargeViewModel(viewModel: ExtraChargeViewModel): ViewModel

}
