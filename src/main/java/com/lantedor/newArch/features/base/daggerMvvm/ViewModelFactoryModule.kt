/*
 * Supplies ViewModelFactory wherever Dagger is asked for a ViewModelProvider.Factory.
 */
package com.lantedor.newArch.features.base.daggerMvvm

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    @Binds
    abstract fun bindsViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
