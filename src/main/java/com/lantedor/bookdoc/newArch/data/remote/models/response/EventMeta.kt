/*
 * Gson model for one event's metadata. It keeps the raw date strings private and exposes them only
 * as parsed ZonedDateTime values. startAt and endAt each try the start_at or end_at timestamp
 * first, then fall back to the start_date or end_date field, and re-parse on every read instead of
 * caching. imageUrl reads the cover of the optional image.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.oldArch.common.model.BDDoctorArticleImage
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

data class EventMeta(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("image")
    val image: BDDoctorArticleImage?,

    @SerializedName("participant_count")
    val participantsCount: Int,

    @SerializedName("organization")
    val organization: String = "",

    @SerializedName("start_date")
    private val _startDate: String,

    @SerializedName("end_date")
    private val _endDate: String,

    @SerializedName("start_at")
    private val _startAt: String = "",

    @SerializedName("end_at")
    private val _endAt: String = ""
) {
    /**
     * Null whenever the image object is absent.
     */
    val imageUrl: String?
        get() = image?.cover

    // Falls back to the date-only field when the timestamp can't be parsed
    val startAt: ZonedDateTime?
        get() {
            val parsed = DateTimeUtilsX.parseZonedDateTime(_startAt)
            return if (parsed == null) DateTimeUtilsX.parseZonedDateTime(_startDate) else parsed
        }

    /**
     * Mirrors startAt: end_at is tried first, then end_date, so the result is null only when both
     * fail to parse.
     */
    val endAt: ZonedDateTime?
        get() {
            val parsed = DateTimeUtilsX.parseZonedDateTime(_endAt)
            return if (parsed == null) DateTimeUtilsX.parseZonedDateTime(_endDate) else parsed
        }
}
