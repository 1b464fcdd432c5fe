package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

/**
 * One day of the user's award-point history ("user_award_point_history"), as returned after a BMI
 * update: the day and the BMI measurements recorded on it.
 */
data class HistorySteps(
    @SerializedName("date") val _date: String? = null,
    @SerializedName("bmi") val bmi: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("height") val height: Float? = null,
    @SerializedName("bmi_photos") val bmiPhotos: BmiPhotosResponse? = null,
)
