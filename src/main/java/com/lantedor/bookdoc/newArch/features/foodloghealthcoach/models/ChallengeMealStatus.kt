/*
 * Gson reads and writes the lowercase strings through @SerializedName; status holds the same
 * strings for other code.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

enum class ChallengeMealStatus(val status: String) {
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("approved")
    APPROVED("approved"),
    @SerializedName("rejected")
    REJECTED("rejected")
}
