/*
 * Logged day cell; a null number, goal flag or streak style shows as absent.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.ui

import java.time.LocalDate

data class LogCalendarDay(
    override val date: LocalDate,
    val daySequence: Int?,
    val isGoalDay: Boolean?,
    val streakStyle: StreakStyle?,
) : GeofenceCalendarDay
