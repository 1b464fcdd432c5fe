/*
 * One metadata object and a list of DayMeals, both mapped by name.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class DailyMealsList(
    @SerializedName("metadata")
    val metadata: DailyMealsListMetaData,
    val meals: List<DayMeals>
)
