/*
 * Puts LandingViewModel into Dagger's multibound ViewModel map, keyed by its class, so a factory
 * that injects that map can build it with its constructor dependencies.
 */
package com.lantedor.newArch.features.landing.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.landing.LandingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LandingViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(LandingViewModel::class)
    abstract fun bindLandingViewModel(viewModel: LandingViewModel): ViewModel
}
