/*
 * Closed set of courier delivery states: available, not available, or outside operating hours,
 * where the clinic hours may be null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.ClinicOperatingHours

sealed interface CourierAvailability {
    data object Available : CourierAvailability
    data class OutOfHours(
        val operatingHours: ClinicOperatingHours?
    ) : CourierAvailability
    data object NotAvailable : CourierAvailability
}
