/*
 * Gson maps the metadata key to dailyMealsMetaData and meals by name.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class DailyMealsDetailsResponse(
    @SerializedName("metadata")
    val dailyMealsMetaData: DailyMealsMetaData,
    val meals: DayMeals
)
