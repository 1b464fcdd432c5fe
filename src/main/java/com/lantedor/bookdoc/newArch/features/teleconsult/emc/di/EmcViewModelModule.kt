/*
 * Puts EmcViewModel into Dagger's multibound map of ViewModel providers under its class key, so
 * code reading that map can create it by class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.emc.EmcViewModel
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
