/*
 * Holds one point log entry for display. The date is kept as ISO text and parsed again on every
 * read of createdAt.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.newArch.data.remote.models.response.PointLog
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class PointsRecord(
    val id: Int,
    val title: String,
    private val _createdAt: String,
    val points: Int
) {
    val createdAt: LocalDate? get() = DateTimeUtilsX.parseLocalDate(_createdAt)

    companion object {
        // A missing id or points becomes 0, a missing label becomes an empty string, and a missing
        // date becomes today's date.
        fun mapFromResponse(resp: PointLog): PointsRecord {
            return PointsRecord(
                id = resp.id ?: 0,
                title = resp.label.orEmpty(),
                _createdAt = (resp.date ?: LocalDate.now()).format(DateTimeFormatter.ISO_LOCAL_DATE),
                points = resp.points ?: 0
            )
        }
    }
}
