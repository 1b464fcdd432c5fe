/*
 * Lists cholesterol level categories; each constant maps to the same JSON string through
 * SerializedName and its value field.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class CholesterolLevelType(val value: String) {

    @SerializedName("desirable")
    DESIRABLE("desirable"),

    @SerializedName("borderline_high")
    BORDERLINE_HIGH("borderline_high"),

    @SerializedName("high")
    HIGH("high")

}
