/*
 * Adds SearchAndBookViewModel to the ViewModel multibinding map under its class key, so code that
 * injects that map can look up and create it with its dependencies.
 */
package com.lantedor.newArch.features.finddoctor.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.finddoctor.SearchAndBookViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchAndBookViewModelsModule {
    @Binds
    @IntoMap
    @ViewModelKey(SearchAndBookViewModel::class)
    abstract fun bindsSearchAndBookViewModel(viewModel: SearchAndBookViewModel): ViewModel
}
