/*
 * Adds DeliveryAddressViewModel to the multibound map from ViewModel class to provider, keyed by
 * its own class. A factory reading that map can then build it, and the bound type must itself be
 * injectable.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DeliveryAddressViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(viewModel:DeliveryAddressViewModel) : ViewModel
}
