/*
 * Puts AiniViewModel into the multibound map of ViewModel bindings, keyed by its class, for a
 * factory that reads that map.
 */
package com.lantedor.newArch.features.ai.aini.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.ai.aini.AiniViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AiniViewModelModule {
    /**
     * AiniViewModel must be injectable itself for this binding to resolve.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AiniViewModel::class)
    abstract fun bindsAiniViewModel(viewModel: AiniViewModel): ViewModel
}
