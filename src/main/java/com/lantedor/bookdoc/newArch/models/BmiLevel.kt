/*
 * Holds an optional BMI level title and colour code from JSON.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class BmiLevel(
    val title: String? = null,

    @SerializedName("color_code")
    val colorCode: String? = null
)
