/*
 * Models one challenge entry from a paged response as Gson reads it. The raw date strings stay
 * private and are exposed only as parsed ZonedDateTime values. Each getter parses its string again
 * on every read. Null, blank or unparsable text yields null, and parse errors are logged rather
 * than thrown.
 */
package com.lantedor.newArch.features.challenge

import com.lantedor.newArch.data.remote.models.response.ChallengeImage
import com.lantedor.newArch.data.remote.models.response.ChallengeJoinType
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The nullable fields allow keys that are missing from the JSON. Gson can still leave the non-null
 * id at 0 when that key is absent.
 */
data class ChallengePagingResponse(
    val id: Int,
    val name: String?,
    @SerializedName("start_date")
    private val _startDate: String?,
    @SerializedName("end_date")
    private val _endDate: String?,
    val image: ChallengeImage?,

    @SerializedName("participant_count")
    val participantCount: Int?,

    @SerializedName("has_joined")
    val hasJoined: Boolean?,

    @SerializedName("join_type")
    val joinType: ChallengeJoinType?,

    val premium: Boolean?,

    @SerializedName("activity_type")
    val activityType: ChallengeActivityType?,

    val ui: ChallengeUi?,
    val privacy: String?,

    @SerializedName("challenge_type")
    val challengeType: ChallengeType?,

    @SerializedName("has_early_bird")
    val hasEarlyBird: Boolean?,

    val year: Int?,
) {
    /**
     * ISO_ZONED_DATE_TIME needs an offset, with an optional bracketed zone ID after it. Text
     * without an offset fails, is logged and gives null.
     */
    val startDate: ZonedDateTime? get() = if (_startDate.isNullOrBlank()) null else {
        runCatching {
            DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(_startDate, ZonedDateTime::from)
        }.onFailure {
            Logger.logException(it)
        }.getOrNull()
    }

    /**
     * Follows the same rules as startDate. Nothing here checks that the end falls after the start.
     */
    val endDate: ZonedDateTime? get() = if (_endDate.isNullOrBlank()) null else {
        runCatching {
            DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(_endDate, ZonedDateTime::from)
        }.onFailure {
            Logger.logException(it)
        }.getOrNull()
    }
}
