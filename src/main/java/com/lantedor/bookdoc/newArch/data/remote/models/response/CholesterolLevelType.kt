/*
 * Cholesterol categories. Gson maps each constant from its JSON string, and the same string is
 * kept in value.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class CholesterolLevelType(val value: String) {
    @SerializedName("desirable")
    DESIRABLE("desirable"),

    @SerializedName("borderline_high")
    BORDERLINE_HIGH("borderline_high"),

    @SerializedName("high")
    HIGH("high"),
}
