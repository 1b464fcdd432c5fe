/*
 * Gson-mapped, parcelable record of one points entry, whose raw date string is turned into a
 * LocalDate through DateTimeUtilsX on demand.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.time.LocalDate

@Parcelize
data class PointLog(
    val id: Int? = null,
    @SerializedName("date") val _date: String? = null,
    val points: Int? = null,
    @SerializedName("point_type") val pointType: String? = null,
    val label: String? = null
) : Parcelable {
    /**
     * Computed on each read and not a constructor property, so it is not written to the Parcel;
     * only _date is.
     */
    val date: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)
}
