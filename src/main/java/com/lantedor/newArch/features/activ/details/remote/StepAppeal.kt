/*
 * Holds one step appeal as read from JSON, mapping snake_case keys onto nullable fields, and
 * exposes both date strings as LocalDate values through DateTimeUtilsX.parseLocalDate.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class StepAppeal(

    @SerializedName(value = "appeal_before_date")
    val appealBeforeDate: String? = "",

    @SerializedName(value = "capped_point")
    val cappedPoint: Int? = 0,

    @SerializedName(value = "date")
    val date: String? = "",

    @SerializedName(value = "id")
    val id: Long? = 0,

    @SerializedName(value = "point")
    val point: Float? = 0f,

    @SerializedName(value = "status")
    val status: String? = "",


    ) {
    /**
     * Recomputed on each read and not part of the data-class equals or copy; when parsing gives
     * null, today's date is used instead, as it is for appealBeforeLocalDate.
     */
    val localDate: LocalDate
        get() = DateTimeUtilsX.parseLocalDate(date) ?: LocalDate.now()

    val appealBeforeLocalDate: LocalDate
        get() = DateTimeUtilsX.parseLocalDate(appealBeforeDate) ?: LocalDate.now()
}
