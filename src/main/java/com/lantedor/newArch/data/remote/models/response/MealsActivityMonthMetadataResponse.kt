/*
 * Identifies which month and year a meals activity response covers.
 */
package com.lantedor.newArch.data.remote.models.response

data class MealsActivityMonthMetadataResponse(
    val month: Int?,
    val year: Int?
)
