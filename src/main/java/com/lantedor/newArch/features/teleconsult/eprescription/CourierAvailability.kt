package com.lantedor.newArch.features.teleconsult.eprescription

import com.lantedor.newArch.features.teleconsult.eprescription.models.ClinicOperatingHours

/**
 * Courier availability for a given timestamp.
 *
 * [Available] - some pharmacies are available (open) for this given timestamp
 * [NotAvailable] - none of the pharmacies are available (open) for this given timestamp
 * [OutOfHours] - none of the pharmacies are available (open) for this given timestamp; carries the operating hours
 */
sealed interface CourierAvailability {
    data object Available : CourierAvailability
    data object NotAvailable : CourierAvailability

    /**
     * Unlike NotAvailable, carries the opening hours; they may be null when none are known.
     */
    data class OutOfHours(
        val operatingHours: ClinicOperatingHours?,
    ) : CourierAvailability
}
