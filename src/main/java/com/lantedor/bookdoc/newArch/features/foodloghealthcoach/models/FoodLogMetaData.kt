/*
 * Gson fills this with the food log's starting date as a string.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class FoodLogMetaData(
    @SerializedName("starting_date")
    val startingDate: String,
)
