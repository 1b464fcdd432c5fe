/*
 * Carries one health data entry as received, turns its date string into a Date on first read, and
 * converts to the view model HealthDataEntry.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.healthdata.view.HealthDataEntry
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class HealthDataEntryResponse(
        val id: Int,
        val date: String?,
        val type: String?,
        val value: Double?,
        val level: String?,
        val comment: String?,
        var optionalValue: Double?
) : Serializable {
    // Parsed lazily from the UTC date string; falls back to the current time when no date is given
    private var dateVal: Date? = null
        get() {
            if (field == null) {
                if (date == null)
                    field = Date()
                else {
                    // With a trailing Z the pattern has no zone letter, and DateFormat.parse
                    // ignores the unparsed Z; other strings must end in a zone the z pattern
                    // accepts, or parse throws ParseException.
                    val sdf = if (date.endsWith("Z")) {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    } else {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    }
                    // Makes the Z case read as UTC; with the z pattern a zone in the text takes
                    // precedence.
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    field = sdf.parse(date)
                }
            }
            // The result stays in the backing field, so parsing runs once and a null date keeps
            // the time of the first read.
            return field
        }

    val date_2: Date?
        get() = dateVal

    /**
     * Passes the raw date string, not the parsed Date.
     */
    fun toModel() = HealthDataEntry(id, date, type, value, level, comment, optionalValue)
}
