/*
 * Holds one quiz attempt with its score, points and quiz, using snake_case properties to match the
 * incoming keys. The start and end times stay as strings and are parsed into ZonedDateTime only on
 * read.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.time.ZonedDateTime

data class ChallengeQuizRecordResponse(
    val score_percentage: Float? = null,
    val score_fraction: ChallengeQuizScoreFraction? = null,
    val total_point: Int? = null,
    val start_at: String? = null,
    val end_at: String? = null,
    val quiz: ChallengeQuizResponse? = null
) {
    /**
     * Parses again on every access with no caching; a null start_at is passed straight to
     * DateTimeUtilsX.
     */
    val startAt: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(start_at)

    val endAt: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(end_at)
}
