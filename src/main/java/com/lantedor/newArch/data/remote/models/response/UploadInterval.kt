/*
 * Upload periods that Gson reads from the JSON strings weekly, monthly and challenge, each also
 * holding its own label text.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class UploadInterval(val label: String) {
    @SerializedName("weekly")
    WEEKLY("week"),

    @SerializedName("monthly")
    MONTHLY("month"),

    @SerializedName("challenge")
    CHALLENGE("challenge");
}
