/*
 * Holds one health data reading, is Serializable, turns its date string into a cached Date and
 * copies itself into a HealthDataEntry.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.healthdata.view.HealthDataEntry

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
): Serializable {


    private var dateVal: Date? = null
    val date_2: Date?
        get() {
            // Parses once and caches the result in dateVal, and a null date yields the current
            // time. A string ending in Z is parsed without a zone pattern in UTC, and any other
            // string has its zone read by the z pattern.
            if (dateVal == null) {
                if (date == null) dateVal = Date()
                val formatter =
                    if(date?.endsWith("Z") == true) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS") else
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                if (date != null) dateVal = formatter.parse(date)
            }

            return dateVal
        }

    fun toModel(): HealthDataEntry = HealthDataEntry(id, date, type, value, level, comment, optionalValue)
}
