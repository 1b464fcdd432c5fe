/*
 * A Gson-mapped, parcelable activity history entry. It holds nullable metrics, points and steps
 * appeal details. getHistoryItem picks one metric by a numeric measurement type and converts units
 * for some of them. localDate turns the raw date string into a LocalDate, or today's date when
 * parsing gives null.
 */
package com.lantedor.newArch.features.activ.details.remote

import android.os.Parcelable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.ZonedDateTime

@Parcelize
data class ActivDetailHistory(
    @SerializedName("id")
    val id: Int,


    @SerializedName("date")
    val date: String?,


    @SerializedName("step")
    val steps: Double?,


    @SerializedName("capped_step")
    val cappedSteps: Double?,


    @SerializedName("distance")
    val distance: Double?,


    @SerializedName("time_in_bed")
    val timeInBed: Double?,


    @SerializedName("calories")
    val calories: Double?,


    @SerializedName("bmi")
    val bmi: Double?,


    @SerializedName("weight")
    val weight: Double?,


    @SerializedName("bd_point")
    val bdPoints: Int?,


    @SerializedName("step_appeal_submitted_on")
    val stepAppealSubmittedOn: ZonedDateTime?,


    @SerializedName("remarks")
    val remarks: String?,


    @SerializedName("reject_reason")
    val rejectReason: String?,


    @SerializedName("step_appeal_status")
    val stepAppealStatus: String?,

) : Parcelable {

    /**
     * Types 1 to 6 each map to one metric, and any other value falls back to steps like type 4.
     * For example, type 1 with distance 2500.0 returns 2.5. A null metric returns null.
     */
    fun getHistoryItem(measurementType: Int) = when (measurementType) {
        1 -> distanceInKiloMeter
        2 -> calories
        3 -> timeInBedInHours
        4 -> steps
        5 -> weight
        6 -> bmi
        else -> steps
    }

    /**
     * This is worked out again on every access, and uses today's date whenever parseLocalDate
     * returns null.
     */
    val localDate: LocalDate get() = DateTimeUtilsX.parseLocalDate(date) ?: LocalDate.now()

    /**
     * The raw distance is divided by 1000, so 5000.0 becomes 5.0.
     */
    val distanceInKiloMeter: Double? get() = distance?.div(1000)

    /**
     * Time in bed is divided by 3600, so 27000.0 becomes 7.5.
     */
    private val timeInBedInHours: Double? get() = timeInBed?.div(3600)
}
