/*
 * Describes one event entry read from JSON, keeping start and end dates as raw strings and parsing
 * them to LocalDate each time they are read.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class EventEntryJson (
    val name: String? = null,

    @SerializedName("start_date") val _startDate: String? = null,
    @SerializedName("end_date") val _endDate: String? = null,

    val location: String? = null,
    val region: String? = null,
    @SerializedName("indicator_url") val indicatorUrl: String? = null
) {
    /**
     * The type is nullable, so callers must handle a date that parseLocalDate did not produce.
     */
    val startDate: LocalDate? get() = DateTimeUtilsX.parseLocalDate(_startDate)
    val endDate: LocalDate? get() = DateTimeUtilsX.parseLocalDate(_endDate)
}
