package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.time.LocalDate

/**
 * The user's BMI record of one day: the measurements and, where the employer asks for them, the
 * photos sent with it and their review status.
 */
data class BmiDetailsResponse(
    @SerializedName("date") val _date: String? = null,
    @SerializedName("bmi") val bmi: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("height") val height: Float? = null,
    @SerializedName("bmi_photos") val bmi_photos: BmiPhotosResponse? = null,
) {
    /** The record's day; null when the date is absent or not an ISO date. */
    val localDate: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)
}
