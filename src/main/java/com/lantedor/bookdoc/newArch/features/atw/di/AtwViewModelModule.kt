/*
 * Adds AtwContainerViewModel to the multibound ViewModel map, keyed by its class.
 */
package com.lantedor.bookdoc.newArch.features.atw.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey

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
