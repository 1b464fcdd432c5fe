/*
 * Registers LocationViewModel in Dagger's map of ViewModel bindings, keyed by its class, so code
 * that injects that map can create it by class.
 */
package com.lantedor.newArch.features.location.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.location.LocationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LocationViewModelModule {

    /**
     * Binds adds no code of its own; Dagger must be able to supply LocationViewModel itself, for
     * example through an injectable constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindsLocationViewModel(viewModel: LocationViewModel): ViewModel
}
