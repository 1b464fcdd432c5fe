/*
 * Holds a named assessment and its results as a Parcelable, keeping the raw date string from JSON.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Assessment(
    val name: String? = null,
    @SerializedName("date")
    val _date: String? = null,
    override val data: List<AssessmentResult>? = null,
) : Parcelable, AssessmentResultHolder {
    /**
     * Computed on each read without a backing field, so the parcel carries only _date.
     */
    val date: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)
}
