/*
 * Carries the food log's starting date as the raw starting_date JSON string.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

data class FoodLogMetaData constructor(
    @SerializedName("starting_date") val startingDate: String
)
