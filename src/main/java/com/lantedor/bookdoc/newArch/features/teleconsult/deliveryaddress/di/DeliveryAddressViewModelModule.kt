/*
 * Adds DeliveryAddressViewModel to the multibound ViewModel map, keyed by its class, so a factory
 * reading that map can build it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DeliveryAddressViewModelModule {

    /**
     * Dagger fails the build if one component gets two entries under the same key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(viewModel: DeliveryAddressViewModel): ViewModel
}
