/*
 * Gson model of the server's answer about joining a homecoming region, holding region, status,
 * message and checkpoint as plain strings alongside a raw current date.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class HomecomingJoinRegionMetadata(
    @SerializedName("current_date")
    val _currentDate: String? = null,

    val region: String? = null,
    val status: String? = null,
    val message: String? = null,
    val checkpoint: String? = null
) {
    /**
     * Parsed through DateTimeUtilsX on each read; the underscored field keeps the original text.
     */
    val currentDate: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_currentDate)
}
