package com.lantedor.newArch.features.ai.askabe.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.ai.askabe.AskAbeViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ViewModelModule for the Ask ABE feature.
 *
 * Binds [AskAbeViewModel] into the app's ViewModel multibinding map.
 */
@Module
abstract class AskAbeViewModelModule {

    /**
     * The key must be AskAbeViewModel::class, because the ViewModel factory looks up the map entry
     * by the requested class; with another key the lookup cannot find this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AskAbeViewModel::class)
    abstract fun bindAskAbeViewModel(askAbeViewModel: AskAbeViewModel): ViewModel
}
