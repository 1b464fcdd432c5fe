/*
 * Registers the two delivery-address fragments with Dagger's Android injector, and through the
 * included module brings in the ViewModel they can request.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.di

import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.AddEditDeliveryAddressFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.NewDeliveryAddressFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [DeliveryAddressViewModelModule::class])
abstract class DeliveryAddressScreenInjectorModule {

    /**
     * Dagger generates one subcomponent for each such method, so each fragment gets its own
     * injector.
     */
    @ContributesAndroidInjector
    abstract fun contributesNewDeliveryAddressFragment(): NewDeliveryAddressFragment

    @ContributesAndroidInjector
    abstract fun contributesAddEditAddressFragment(): AddEditDeliveryAddressFragment
}
