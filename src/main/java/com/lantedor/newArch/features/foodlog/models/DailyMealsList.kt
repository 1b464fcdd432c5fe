/*
 * Holds one page of per-day meal groups with its paging metadata.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

data class DailyMealsList(
    @SerializedName(value = "metadata")
    val metadata: DailyMealsListMetaData,
    val meals: List<DayMeals>,
)
