/*
 * Puts the quiz view model into Dagger's multibound ViewModel map, keyed by its class.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PfizerViewModelModule {
    /**
     * Requires PfizerQuizViewModel to be injectable; a duplicate key fails compilation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PfizerQuizViewModel::class)
    abstract fun bindsPfizerQuizViewModel(viewModel: PfizerQuizViewModel): ViewModel
}
