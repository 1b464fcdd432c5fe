/*
 * Adds SwimmingViewModel to Dagger's multibound map of ViewModel providers, keyed by its class, so
 * a factory can look it up by class.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SwimmingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SwimmingViewModel::class)
    abstract fun contributesSwimmingViewModel(viewModel: SwimmingViewModel): ViewModel


}
