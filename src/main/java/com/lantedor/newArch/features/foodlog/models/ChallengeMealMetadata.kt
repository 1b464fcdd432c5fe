/*
 * Carries challenge meal counts read from snake_case JSON keys; every count is a nullable Int, so
 * callers must treat a missing value apart from zero.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

data class ChallengeMealMetadata(
    @SerializedName(value = "meals_allow")
    var mealsAllow: Int?,
    @SerializedName(value = "target_meals")
    var targetMeals: Int?,
    @SerializedName(value = "total_meals_uploaded")
    var totalMealsUploaded: Int?,
    @SerializedName(value = "approved_meals")
    var approvedMeals: Int?
)
