/*
 * Adds UpdateHealthInfoViewModel to Dagger's multibound map of ViewModel providers, keyed by its
 * class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UpdateHealthInfoViewModelModule {
    @Binds  @IntoMap @ViewModelKey(UpdateHealthInfoViewModel::class)
    abstract fun bindsUpdateHealthInfoViewModel(updateHealthInfoViewModel: UpdateHealthInfoViewModel): ViewModel
}
