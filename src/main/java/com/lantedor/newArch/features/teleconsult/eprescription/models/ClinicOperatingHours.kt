/*
 * Clinic opening and closing times, kept as raw strings. The LocalTime views are parsed by
 * DateTimeUtilsX again on every read, with no caching.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.LocalTime

data class ClinicOperatingHours(
    @SerializedName("open_time")
    val _openTime: String?,

    @SerializedName("close_time")
    val _closeTime: String?,
) {
    val openTime: LocalTime? get() = DateTimeUtilsX.parseLocalTime(_openTime)
    val closeTime: LocalTime? get() = DateTimeUtilsX.parseLocalTime(_closeTime)
}
