/*
 * Adds PromoCodeViewModel to Dagger's multibound map of ViewModel providers, keyed by its class,
 * so a factory reading that map can build it on request.
 */
package com.lantedor.bookdoc.newArch.features.promocode.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.promocode.PromoCodeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PromoCodeViewModelModule {

    /**
     * For this binding to resolve, Dagger must also be able to construct or provide
     * PromoCodeViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PromoCodeViewModel::class)
    abstract fun bindPromoCodeViewModel(viewModel: PromoCodeViewModel): ViewModel

}
