/*
 * Names the three review states of a challenge meal.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

enum class ChallengeMealStatus(val status: String) {
    /**
     * Gson matches JSON strings to constants through these annotations, which equal each
     * constant's status value.
     */
    @SerializedName(value = "pending")
    PENDING("pending"),

    @SerializedName(value = "approved")
    APPROVED("approved"),

    @SerializedName(value = "rejected")
    REJECTED("rejected"),
}
