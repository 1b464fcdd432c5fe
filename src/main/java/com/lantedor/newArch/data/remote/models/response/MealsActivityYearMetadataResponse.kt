/*
 * Holds one nullable year, which callers must pass because it has no default.
 */
package com.lantedor.newArch.data.remote.models.response

data class MealsActivityYearMetadataResponse(
    val year: Int?
)
