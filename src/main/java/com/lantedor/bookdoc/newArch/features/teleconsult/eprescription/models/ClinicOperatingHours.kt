/*
 * Keeps the opening and closing times as raw JSON strings and turns them into LocalTime only when
 * read.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalTime

data class ClinicOperatingHours(
    @SerializedName("open_time")
    val _openTime: String?,
    @SerializedName("close_time")
    val _closeTime: String?
){
    /**
     * Each read parses the string again, and a null or malformed value is handled only by
     * DateTimeUtilsX.parseLocalTime.
     */
    val openTime : LocalTime get() = DateTimeUtilsX.parseLocalTime(_openTime)
    val closeTime : LocalTime get() = DateTimeUtilsX.parseLocalTime(_closeTime)
}
