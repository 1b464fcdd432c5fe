/*
 * Registers LocationViewModel in Dagger's multibound ViewModel map under its class key, so code
 * injecting that map can look it up.
 */
package com.lantedor.bookdoc.newArch.features.location.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.location.LocationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LocationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindsLocationViewModel(viewModel: LocationViewModel?): ViewModel?
}
