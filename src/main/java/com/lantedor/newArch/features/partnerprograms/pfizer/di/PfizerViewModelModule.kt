/*
 * Adds the quiz view model to Dagger's multibound map of ViewModel providers, keyed by its class.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PfizerViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PfizerQuizViewModel::class)
    abstract fun bindsPfizerQuizViewModel(viewModel: PfizerQuizViewModel): ViewModel
}
