/*
 * Parcelable holder for landing-page health figures; every field is nullable with a null default,
 * and SerializedName maps the snake_case JSON keys for blood pressure and fasting glucose.
 */
package com.lantedor.newArch.data.remote.models.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageKnowYourNumbers(
    val bmi: LandingPageBmi? = null,
    val cholesterol: LandingPageHealthData? = null,
    @SerializedName("blood_pressure")
    val bloodPressure: LandingPageHealthData? = null,
    @SerializedName("blood_glucose_fasting")
    val bloodGlucoseFasting: LandingPageHealthData? = null
): Parcelable
