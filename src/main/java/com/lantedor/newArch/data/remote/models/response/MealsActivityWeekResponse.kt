/*
 * Pairs optional week date metadata with a string-keyed map of MealsActivityData entries.
 */
package com.lantedor.newArch.data.remote.models.response

data class MealsActivityWeekResponse(
    val metadata: MealsActivityWeekMetadataResponse?,
    val result: Map<String, MealsActivityData>?,
)
