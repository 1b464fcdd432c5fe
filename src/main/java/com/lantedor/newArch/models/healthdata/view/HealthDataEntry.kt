/*
 * One health reading, whose getDate parses the date string through DateTimeUtilsX; bmi stays
 * mutable for later assignment.
 */
package com.lantedor.newArch.models.healthdata.view

import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

data class HealthDataEntry(
    val id: Int,
    val date: String?,
    val type: String?,
    val value: Double?,
    val level: String?,
    val comment: String?,
    var bmi: Double?
) {
    // Parses the ISO-8601 UTC date string into a Date
    fun getDate(): Date {
        // The quoted T and Z are matched as literal text.
        return DateTimeUtilsX.formatStringIntoDate(this.date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
}
