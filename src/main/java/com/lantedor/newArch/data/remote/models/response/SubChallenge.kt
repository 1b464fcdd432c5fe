/*
 * Parcelable response model for one sub-challenge, with every field nullable and defaulted to
 * null. getDateRange and displayName_1 both turn start_date and end_date into display text made of
 * the day number, DateTimeUtilsX.getSequenceSuffix and a short month name from getLocale(), and
 * both fall back when either date is missing.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Parcelize
data class SubChallenge(
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        val is_default: Boolean? = null,
        val has_started: Boolean? = null,
        val start_date: LocalDate? = null,
        val end_date: LocalDate? = null,
        val start_time: LocalTime? = null,
        val end_time: LocalTime? = null,
        val goal: String? = null,
        val note: String? = null,
) : Parcelable {

    /**
     * Returns null unless both dates are set, and the year shown always comes from end_date.
     */
    fun getDateRange(monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(getLocale())): String? {

        val yearFormatter = DateTimeFormatter.ofPattern("uu").withLocale(getLocale())

        if (start_date != null && end_date != null) {
            // Same year: the two-digit year from the "uu" pattern is used, so an end date in 2024
            // ends in '24.
            if (start_date.year == end_date.year) {
                return "${startDayWithSuffix(start_date)} ${monthFormatter.format(start_date)} - ${startDayWithSuffix(end_date)} ${monthFormatter.format(end_date)} '${yearFormatter.format(end_date)}"
            } else {
                // Years differ: the full end year is shown, such as '2025, while the start date
                // carries no year.
                return "${startDayWithSuffix(start_date)} ${monthFormatter.format(start_date)} - ${startDayWithSuffix(end_date)} ${monthFormatter.format(end_date)} '${end_date.year}"
            }
        }
        return null
    }

    private fun startDayWithSuffix(date: LocalDate): String {
        return "${date.dayOfMonth}${DateTimeUtilsX.getSequenceSuffix(date.dayOfMonth)}"
    }

    /**
     * Gives the name followed by the day-and-month span with no year; when either date is missing
     * only name is returned, which may be null.
     */
    val displayName_1: String?
        get() {

            if (start_date != null && end_date != null) {
                val startDayFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(getLocale())
                val endDayFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(getLocale())
                val start = "${start_date.dayOfMonth}"
                val startSuffix = DateTimeUtilsX.getSequenceSuffix(start_date.dayOfMonth)
                val end = "${end_date.dayOfMonth}"
                val endSuffix = DateTimeUtilsX.getSequenceSuffix(end_date.dayOfMonth)

                return "$name ($start$startSuffix ${startDayFormatter.format(start_date)} - $end$endSuffix ${endDayFormatter.format(end_date)})"
            } else {
                return name
            }
        }

}
