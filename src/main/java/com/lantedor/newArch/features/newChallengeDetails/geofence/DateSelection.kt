package com.lantedor.newArch.features.newChallengeDetails.geofence

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * A run of consecutive days, from startDate to endDate inclusive; a single day has both equal.
 */
data class DateSelection(
    val startDate: LocalDate?,
    val endDate: LocalDate?,
) {
    /**
     * Whole days from start to end (0 for a single day); null when either end is unknown.
     */
    val daysBetween: Long?
        get() = if (startDate != null && endDate != null) ChronoUnit.DAYS.between(startDate, endDate) else null
}
