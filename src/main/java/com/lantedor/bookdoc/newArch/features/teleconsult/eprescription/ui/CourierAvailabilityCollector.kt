/*
 * Passes each courier availability value to handleAvailability, together with the fragment, the
 * express delivery card, its root view and radio button, and the EXPRESS delivery type.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType

import kotlinx.coroutines.flow.FlowCollector

internal class CourierAvailabilityCollector(private val fragment: MedicineDeliveryFragment) : FlowCollector<CourierAvailability> {
    override suspend fun emit(value: CourierAvailability) {
        // These views are read from fragment.binding on each emission, not captured when the
        // collector is built.
        handleAvailability(
            fragment,
            listOf(fragment.binding.cvExpressDelivery.root, fragment.binding.cvExpressDelivery.rbDelivery),
            fragment.binding.cvExpressDelivery, value, DeliveryType.EXPRESS
        )
    }
}
