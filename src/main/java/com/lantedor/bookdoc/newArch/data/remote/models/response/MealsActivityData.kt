/*
 * Holds counts named green, yellow and red for one date, unselected by default.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import java.time.LocalDate

data class MealsActivityData(
    val green: Int?,
    val yellow: Int?,
    val red: Int?,
    val date: LocalDate?,
    val selected: Boolean = false
)
