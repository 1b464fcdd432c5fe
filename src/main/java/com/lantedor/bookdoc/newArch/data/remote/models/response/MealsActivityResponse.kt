/*
 * Pairs month and year metadata with a string-keyed map of activity entries, and either may be
 * null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.data.remote.models.response.MealsActivityData
data class MealsActivityResponse(
    val metadata: MealsActivityMetadataResponse?,
    val result: Map<String, MealsActivityData>?
)
