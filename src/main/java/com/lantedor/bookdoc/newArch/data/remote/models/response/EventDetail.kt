/*
 * Holds an event as deserialized by Gson, keeping the raw date strings private and exposing parsed
 * ZonedDateTime values through computed getters. Every getter parses again on each access,
 * preferring the start_at/end_at timestamps and falling back to the start_date/end_date fields.
 * daysToEvent and formattedDuration are built on those results.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.oldArch.common.model.IndexableObject
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeImage
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

data class EventDetail (
        @SerializedName("description") val description: String = "",
        @SerializedName("employer") val employer: IndexableObject? = null,
        @SerializedName("id") val id: Int = 0,
        @SerializedName("image") val image: ChallengeImage? = ChallengeImage(),
        @SerializedName("lat") val lat: Double? = 0.0,
        @SerializedName("lng") val lng: Double? = 0.0,
        @SerializedName("location_name") val locationName: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("organization") val organization: String? = "",
        @SerializedName("participant_count") val participantCount: Int? = 0,
        @SerializedName("phone") val phone: String? = "",
        @SerializedName("time_note") val timeNote: String? = "",
        @SerializedName("url") val url: String? = "",

        @SerializedName("start_date") private val _startDate: String = "",
        @SerializedName("end_date") private val _endDate: String = "",

        @SerializedName("start_at") private val _startAt: String? = null,
        @SerializedName("end_at") private val _endAt: String? = null,
) {

    /**
     * Declared in the body and mutable, unlike the constructor fields, so it can be changed after
     * parsing.
     */
    var hasUserJoined = false
    private val startDate get() = DateTimeUtilsX.parseZonedDateTime(_startDate)
    private val endDate get() = DateTimeUtilsX.parseZonedDateTime(_endDate)

    // Falls back to the date-only field when the timestamp is missing
    val startAt: ZonedDateTime? get() {
        val time = DateTimeUtilsX.parseZonedDateTime(_startAt)
        return if (time != null) time else startDate
    }

    /**
     * Same fallback as startAt: when parsing _endAt gives null, the parse of end_date is returned.
     */
    val endAt: ZonedDateTime? get() {
        val time = DateTimeUtilsX.parseZonedDateTime(_endAt)
        return if (time != null) time else endDate
    }

    val daysToEvent: Long get() {
        val start = startAt
        // toDays truncates toward zero, so a start 36 hours ahead gives 1 and a start already past
        // gives a negative count; a missing start gives 0.
        return if (start != null) Duration.between(Instant.now(), start).toDays() else 0L
    }

    val imageUrl get() = image?.cover
    /**
     * startAt and endAt are evaluated once for the null check and again for the call, so each date
     * string is parsed twice. The result is null if either end is missing.
     */
    val formattedDuration get() = if (startAt != null && endAt != null) DateTimeUtilsX.getDurationString(startAt!!, endAt!!) else null
}
