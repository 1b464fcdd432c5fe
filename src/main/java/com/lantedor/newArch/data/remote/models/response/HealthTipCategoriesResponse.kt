/*
 * Gson wrapper for the health tip category list; a missing key leaves the list empty.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class HealthTipCategoriesResponse(
    @SerializedName("health_tip_categories")
    val healthTipCategories: List<HealthTipCategory>? = listOf()
)
