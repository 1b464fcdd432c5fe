/*
 * Gson maps one per-day step entry; dateTime runs the raw date string through DateTimeUtilsX again
 * on every read, since it is not stored.
 */
package com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.activities

import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class ActivitySteps(

    @SerializedName("dateTime")
    private val _dateTime: String? = null,

    @SerializedName("value")
    val value: Int? = null

) {
    val dateTime: LocalDate
        get() = DateTimeUtilsX.parseLocalDate(_dateTime)
}
