/*
 * Gson maps both fields by name; either is null when absent.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

data class ChallengeMealListResponse(
    val metadata: ChallengeMealMetadata?,
    val meals: List<NewMealResponse>?
)
