/*
 * Adds SwimmingViewModel to Dagger's multibound map of ViewModel classes to providers, keyed by
 * its class.
 */
package com.lantedor.newArch.features.swimmingChallenge.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.swimmingChallenge.SwimmingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SwimmingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SwimmingViewModel::class)
    abstract fun contributesSwimmingViewModel(swimmingViewModel: SwimmingViewModel): ViewModel
}
