/*
 * Registers the two delivery-address fragments with dagger.android, so each gets a generated
 * subcomponent for member injection. It also pulls in the module that adds the delivery-address
 * view model to the view-model map.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress.di

import com.lantedor.newArch.features.teleconsult.deliveryaddress.AddEditDeliveryAddressFragment
import com.lantedor.newArch.features.teleconsult.deliveryaddress.NewDeliveryAddressFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [DeliveryAddressViewModelModule::class])
abstract class DeliveryAddressScreenInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesNewDeliveryAddressFragment(): NewDeliveryAddressFragment

    @ContributesAndroidInjector
    abstract fun contributesAddEditAddressFragment() : AddEditDeliveryAddressFragment

}
