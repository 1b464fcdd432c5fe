/*
 * Gson fills this with a day's total calories and target calories, both as whole numbers.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class DailyMealsMetaData (
        @SerializedName("total_calories")
        val totalCalories: Int,

        @SerializedName("target_calories")
        val targetCalories: Int
)
