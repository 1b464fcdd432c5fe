/*
 * Lists the banner kinds. Gson maps each JSON string to its constant through @SerializedName, and
 * value repeats that string.
 */
package com.lantedor.newArch.models.userinfo

import com.google.gson.annotations.SerializedName

enum class LandingPageBannerType(val value: String) {
    @SerializedName("event")
    EVENT("event"),

    @SerializedName("health_info")
    HEALTH_INFO("health_info"),

    @SerializedName("challenge")
    CHALLENGE("challenge"),
}
