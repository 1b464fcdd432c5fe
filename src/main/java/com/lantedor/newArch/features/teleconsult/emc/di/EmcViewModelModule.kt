/*
 * Puts EmcViewModel into Dagger's multibound map of ViewModel providers under its own class key,
 * so code injecting that map can build it by class.
 */
package com.lantedor.newArch.features.teleconsult.emc.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.emc.EmcViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EmcViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmcViewModel::class)
    abstract fun bindEmcViewModel(viewModel: EmcViewModel): ViewModel
}
