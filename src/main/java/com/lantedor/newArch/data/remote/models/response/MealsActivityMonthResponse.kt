/*
 * Pairs month metadata with activity data keyed by string, one entry per key.
 */
package com.lantedor.newArch.data.remote.models.response

data class MealsActivityMonthResponse(
    val metadata: MealsActivityMonthMetadataResponse?,
    val result: Map<String, MealsActivityData>?
)
