/*
 * Feeds each CourierAvailability value for next-day delivery into handleAvailability, tied to the
 * next-day card's views and DeliveryType.NEXT_DAY.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import kotlinx.coroutines.flow.FlowCollector

private class NextDayAvailabilityCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<CourierAvailability> {
    override suspend fun emit(value: CourierAvailability) {
        // Views are read from the binding on each emit rather than stored; the call mirrors the
        // express collector except for card and delivery type.
        handleAvailability(
            fragment = fragment,
            views = listOf(
                fragment.binding.cvNextDayDelivery.root,
                fragment.binding.cvNextDayDelivery.rbDelivery
            ),
            availableCheckbox = fragment.binding.cvNextDayDelivery,
            value = value,
            deliveryType = DeliveryType.NEXT_DAY
        )
    }
}
