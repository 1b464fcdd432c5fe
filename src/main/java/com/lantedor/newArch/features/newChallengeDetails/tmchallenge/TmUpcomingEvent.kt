/*
 * Holds an upcoming event with raw start and end strings; the getters parse them into
 * ZonedDateTime on every access, with no caching.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.time.ZonedDateTime

data class TmUpcomingEvent(
    val imageUrl: String?,
    val title: String?,
    private val _eventStart: String? = null,
    private val _eventEnd: String? = null
) {
    val eventStart: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(_eventStart)
    val eventEnd: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(_eventEnd)
}
