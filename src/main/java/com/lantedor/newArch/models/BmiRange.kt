/*
 * Names one BMI band with its colour and optional lower and upper bounds.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class BmiRange(
    val name: String? = null,
    @SerializedName("range_color_code")
    val rangeColorCode: String? = null,
    val min: Double? = null,
    val max: Double? = null
)
