/*
 * Pairs optional year metadata with a string-keyed map of MealsActivityData results.
 */
package com.lantedor.newArch.data.remote.models.response

data class MealsActivityYearResponse(
    val metadata: MealsActivityYearMetadataResponse?,
    val result: Map<String, MealsActivityData>?,
)
