/*
 * Roadmap step states. SerializedName maps the lowercase JSON values onto the upper-case
 * constants.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class NopRoadmapStatus {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("inactive")
    INACTIVE,

    @SerializedName("completed")
    COMPLETED,
}
