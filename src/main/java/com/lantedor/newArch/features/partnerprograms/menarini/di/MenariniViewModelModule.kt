/*
 * Puts MenariniViewModel into Dagger's ViewModel multibinding map, keyed by its class, so whatever
 * reads that map can build it with injected dependencies.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MenariniViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MenariniViewModel::class)
    abstract fun bindMenariniViewModel(viewModel: MenariniViewModel): ViewModel
}
