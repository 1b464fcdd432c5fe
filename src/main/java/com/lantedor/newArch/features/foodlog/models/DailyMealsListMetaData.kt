/*
 * Gives the paging position, the total page count and the current page, read from snake_case JSON
 * keys.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

data class DailyMealsListMetaData(
    @SerializedName(value = "total_pages")
    val totalPages: Int,
    @SerializedName(value = "current_page")
    val currentPage: Int
)
