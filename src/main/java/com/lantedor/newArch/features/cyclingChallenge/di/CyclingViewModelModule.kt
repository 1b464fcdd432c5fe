/*
 * Adds CyclingViewModel to a multibound map of ViewModel providers, keyed by its class, so a
 * map-based factory can build it on request.
 */
package com.lantedor.newArch.features.cyclingChallenge.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CyclingViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(CyclingViewModel::class)
    abstract fun bindsCyclingViewModel(cyclingViewModel: CyclingViewModel): ViewModel
}
