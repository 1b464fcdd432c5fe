/*
 * Describes one BMI level as display text plus colour codes.
 */
package com.lantedor.newArch.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be put in a Bundle; title and colorCode default to null, the text fields to
 * empty strings.
 */
@Parcelize
data class BmiLevel(
    val title: String? = null,
    @SerializedName("color_code")
    val colorCode: String? = null,
    val headline: String? = "",
    val description: String? = "",
    @SerializedName("text_color_code")
    val textColorCode: String? = "",
) : Parcelable
