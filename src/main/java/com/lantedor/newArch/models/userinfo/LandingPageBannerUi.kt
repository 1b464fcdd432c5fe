/*
 * Lists banner UI styles. Gson maps each from its JSON string, and value repeats that string.
 */
package com.lantedor.newArch.models.userinfo

import com.google.gson.annotations.SerializedName

enum class LandingPageBannerUi(val value: String) {
    @SerializedName("nestle")
    NESTLE("nestle"),

    @SerializedName("default")
    DEFAULT("default"),
}
