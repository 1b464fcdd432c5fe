/*
 * Holds green, yellow and red counts for one date, with a selection flag defaulting to false.
 */
package com.lantedor.newArch.data.remote.models.response

import java.time.LocalDate

data class MealsActivityData(
    val green: Int? = null,
    val yellow: Int? = null,
    val red: Int? = null,
    val date: LocalDate? = null,
    val selected: Boolean = false
)
