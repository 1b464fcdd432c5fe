/*
 * Serializable destinations for the delivery-address flow, covering a list screen and an edit
 * screen.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import kotlinx.serialization.Serializable

sealed interface DeliveryAddressDestination {
    @Serializable
    data object List : DeliveryAddressDestination
    @Serializable
    data object Edit: DeliveryAddressDestination
}
