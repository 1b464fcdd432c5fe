/*
 * One day's entry: day number, LocalDate, step count, zoned last-sync time and a reached-goal
 * flag, all nullable.
 */
package com.lantedor.newArch.data.remote.models.response

import java.time.LocalDate
import java.time.ZonedDateTime

data class AeonDayLogResponse(
    val day: Int? = null,
    val date: LocalDate? = null,
    val steps: Int? = null,
    val last_synced_at: ZonedDateTime? = null,
    val reached_goal: Boolean? = null
)
