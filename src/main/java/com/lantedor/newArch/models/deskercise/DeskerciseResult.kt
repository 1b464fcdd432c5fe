/*
 * Holds the raw created_at string privately and exposes it as a ZonedDateTime that is parsed again
 * on every read of createdAt.
 */
package com.lantedor.newArch.models.deskercise

import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class DeskerciseResult(
    val id: Int?,
    @SerializedName("good_count") val goodCount: Int?,
    @SerializedName("bad_count") val badCount: Int?,
    @SerializedName("is_completed") val isCompleted: Boolean?,
    @SerializedName("created_at") private val _createdAt: String?
) {
    // Falls back to the current time when the server value is missing or unparsable
    val createdAt: ZonedDateTime
        get() {
            // Null and empty strings both skip parsing, so the caller gets the current time.
            if (_createdAt.isNullOrEmpty()) {
                Logger.w("DeskerciseResponse", "_createdAt = $_createdAt is null/empty, returning default value")
                return ZonedDateTime.now()
            }
            return try {
                // ISO_DATE_TIME accepts a missing offset, but ZonedDateTime::from then fails, so
                // such values land in the catch.
                DateTimeFormatter.ISO_DATE_TIME.parse(_createdAt, ZonedDateTime::from)
            } catch (e: Throwable) {
                // Catching Throwable means any parse failure is logged, and the getter then
                // returns a fresh now() on each read.
                Logger.logException(e)
                ZonedDateTime.now()
            }
        }
}
