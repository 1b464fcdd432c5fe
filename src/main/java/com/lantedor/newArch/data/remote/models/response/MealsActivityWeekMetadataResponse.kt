/*
 * Carries two optional LocalDate bounds, both defaulting to null when absent.
 */
package com.lantedor.newArch.data.remote.models.response

import java.time.LocalDate

data class MealsActivityWeekMetadataResponse(
    val from_date: LocalDate? = null,
    val to_date: LocalDate? = null,
)
