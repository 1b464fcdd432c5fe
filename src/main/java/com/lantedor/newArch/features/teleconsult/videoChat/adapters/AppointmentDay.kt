/*
 * Bundles a day's month number, weekday label and full-date text with its Date.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.adapters

import java.util.Date

data class AppointmentDay(
    val dayOfMonth: Int,
    val dayOfWeek: String,
    val fullDateString: String,
    val date: Date
)
