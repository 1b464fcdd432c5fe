/*
 * Puts UpdateHealthInfoViewModel into Dagger's ViewModel multibinding map under its own class key.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UpdateHealthInfoViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(UpdateHealthInfoViewModel::class)
    abstract fun bindsUpdateHealthInfoViewModel(viewModel: UpdateHealthInfoViewModel): ViewModel
}
