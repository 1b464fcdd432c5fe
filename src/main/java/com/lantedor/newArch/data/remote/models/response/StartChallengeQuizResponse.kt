package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.time.ZonedDateTime

/**
 * The raw start_at string is kept for Gson, and startAt parses it again on every read.
 */
data class StartChallengeQuizResponse(
    val success: Boolean? = null,
    val start_at: String? = null,
) {
    // Parsed form of the raw start_at value
    val startAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(start_at)
}
