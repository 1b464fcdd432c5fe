package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.view.View
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each availability value to the owner's handleAvailability for the next-day delivery
 * card only, passing both the card root and its radio button so both views can be updated
 * together.
 */
class CourierAvailabilityCollector(
    private val owner: MedicineDeliveryFragment
) : FlowCollector<CourierAvailability> {

    /**
     * Runs inside the owner fragment's scope, so binding and handleAvailability resolve against
     * MedicineDeliveryFragment.
     */
    override suspend fun emit(availability: CourierAvailability) = with(owner) {
        val nextDayViews: List<View> = listOf(
            binding.cvNextDayDelivery.root,
            binding.cvNextDayDelivery.rbDelivery
        )

        handleAvailability(
            views = nextDayViews,
            groupSplitDeliveryBindingItem = binding.cvNextDayDelivery,
            availability = availability,
            deliveryType = DeliveryType.NEXT_DAY
        )
    }
}
