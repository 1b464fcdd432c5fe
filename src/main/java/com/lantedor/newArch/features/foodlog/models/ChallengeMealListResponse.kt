/*
 * Holds a challenge meal list: optional count metadata plus optional meals.
 */
package com.lantedor.newArch.features.foodlog.models

data class ChallengeMealListResponse(
    val metadata: ChallengeMealMetadata?,
    val meals: List<NewMealResponse>?
)
