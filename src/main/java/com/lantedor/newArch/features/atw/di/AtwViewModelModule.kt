/*
 * Registers AtwContainerViewModel in the ViewModel map under its class key, so a map-backed
 * factory can build it. Its dependencies come from its own injected constructor.
 */
package com.lantedor.newArch.features.atw.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AtwViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AtwContainerViewModel::class)
    abstract fun bindsAtwContainerViewModel(atwContainerViewModel: AtwContainerViewModel): ViewModel
}
