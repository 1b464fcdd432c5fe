/*
 * One calendar day, with its display labels and the matching Date.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters

import java.util.Date

data class AppointmentDay(
    val dayOfMonth: Int,
    val dayOfWeek: String,
    val fullDateString: String,
    val date:Date
)
