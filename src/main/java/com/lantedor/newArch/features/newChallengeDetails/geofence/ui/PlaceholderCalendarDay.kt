package com.lantedor.newArch.features.newChallengeDetails.geofence.ui

import java.time.LocalDate

/** Calendar day cell that carries only its date. */
data class PlaceholderCalendarDay(override val date: LocalDate) : GeofenceCalendarDay
