/*
 * Holds four optional medal image strings keyed origin, small, medium and large, each null by
 * default and marked Expose so Gson set to require Expose keeps them.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MedalImage(
    @Expose @SerializedName("origin")
    val origin: String? = null,
    @Expose @SerializedName("small")
    val small: String? = null,
    @Expose @SerializedName("medium")
    val medium: String? = null,
    @Expose @SerializedName("large")
    val large: String? = null,
)
