/*
 * Wraps the banner list Gson reads from the JSON key food_log_banners.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class FoodlogBannerListResponse(
    @SerializedName("food_log_banners")
    val banners: List<Banner>?
)
