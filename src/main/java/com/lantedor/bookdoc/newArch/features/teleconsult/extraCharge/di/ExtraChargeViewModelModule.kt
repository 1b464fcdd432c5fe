/*
 * Adds ExtraChargeViewModel to the multibound ViewModel map under its own class key, so code
 * holding that map can create it with its injected repository.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.ExtraChargeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ExtraChargeViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ExtraChargeViewModel::class)
    abstract fun bindExtraChargeViewModel(viewModel: ExtraChargeViewModel): ViewModel
}
