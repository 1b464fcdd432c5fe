/*
 * Binds PromoCodeViewModel into Dagger's multibound ViewModel map under its own class key, so a
 * factory reading that map can build it.
 */
package com.lantedor.newArch.features.promocode.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.promocode.PromoCodeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PromoCodeViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(PromoCodeViewModel::class)
    abstract fun bindPromoCodeViewModel(viewModel: PromoCodeViewModel): ViewModel
}
