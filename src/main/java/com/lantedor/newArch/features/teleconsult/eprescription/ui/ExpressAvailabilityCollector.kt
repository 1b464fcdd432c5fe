/*
 * Feeds each CourierAvailability value for express delivery into handleAvailability, tied to the
 * express card's views and DeliveryType.EXPRESS.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import kotlinx.coroutines.flow.FlowCollector

private class ExpressAvailabilityCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<CourierAvailability> {
    override suspend fun emit(value: CourierAvailability) {
        // Views are read from the binding on each emit rather than stored; the call mirrors the
        // next-day collector except for card and delivery type.
        handleAvailability(
            fragment = fragment,
            views = listOf(
                fragment.binding.cvExpressDelivery.root,
                fragment.binding.cvExpressDelivery.rbDelivery
            ),
            availableCheckbox = fragment.binding.cvExpressDelivery,
            value = value,
            deliveryType = DeliveryType.EXPRESS
        )
    }
}
