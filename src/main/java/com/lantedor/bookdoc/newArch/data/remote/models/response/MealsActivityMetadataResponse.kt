/*
 * Carries the nullable month and year used as MealsActivityResponse metadata.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class MealsActivityMetadataResponse(
    val month: Int?,
    val year: Int?
)
