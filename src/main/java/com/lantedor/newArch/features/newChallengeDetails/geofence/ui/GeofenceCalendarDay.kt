/*
 * Sealed calendar cell type; its date is the adapter's diffing identity.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.ui

import java.time.LocalDate

sealed interface GeofenceCalendarDay {
    val date: LocalDate
}
