/*
 * Challenge meal counts read from snake_case JSON keys; each is null when its key is absent.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class ChallengeMealMetadata(
    @SerializedName("meals_allow")
    var mealsAllow: Int?,
    @SerializedName("target_meals")
    var targetMeals: Int?,
    @SerializedName("total_meals_uploaded")
    var totalMealsUploaded: Int?,
    @SerializedName("approved_meals")
    var approvedMeals: Int?
)
