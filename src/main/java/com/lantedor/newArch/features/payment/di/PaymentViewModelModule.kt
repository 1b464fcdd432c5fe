/*
 * Adds PaymentViewModel to Dagger's class-keyed map of ViewModel providers, so a map-based factory
 * can build it with its constructor dependencies.
 */
package com.lantedor.newArch.features.payment.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.payment.PaymentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PaymentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    abstract fun bindsPaymentViewModel(viewModel: PaymentViewModel): ViewModel
}
