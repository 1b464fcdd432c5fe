/*
 * Gson-mapped response holding history entries and two optional overviews, plus a method that
 * turns sparse entries into a continuous, newest-first series over a date range. Entries without a
 * date are dropped. Each day or month in the range, capped at today or the current month, gets
 * either the matching entry or a zeroed filler dated by that period.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

data class ActivDetailHistoryResponse(
    @SerializedName("user_award_point_histories") val historyListItems: List<ActivDetailHistory>,
    @SerializedName("overview") val overview: ActivDetailHistoryOverview?,
    @SerializedName("overview_today") val overviewToday: ActivDetailHistory?,
) {
    /**
     * Walks backwards from the capped range end to its start, so the list runs newest to oldest,
     * and it is empty when the start is after that end. Example: range May 1 to May 3 with only
     * May 2 present gives a May 3 filler, the May 2 entry, then a May 1 filler.
     */
    fun getFilledHistoryList(
        dateRange: Pair<LocalDate, LocalDate>,
        fillByMonth: Boolean = false
    ): List<ActivDetailHistory> {
        val startDate = dateRange.first
        var lastDate = dateRange.second

        val today = LocalDate.now()

        val datedItems = historyListItems.filter {
            it.date != null
        }

        val result = mutableListOf<ActivDetailHistory>()

        if (fillByMonth) {
            var endMonth = YearMonth.now();
            // Create a map for quick lookup
            val datedItemsByMonth = datedItems.associateBy { YearMonth.from(it.localDate) }

            var lastMonth = YearMonth.from(lastDate)
            if (lastMonth.isAfter(endMonth)) {
                lastMonth = endMonth
            }
            val startMonth = YearMonth.from(startDate)

            while (!lastMonth.isBefore(startMonth)) {
                // associateBy keeps the last listed entry for a key, so a month with several
                // entries contributes only the later one.
                val item = datedItemsByMonth[lastMonth]
                if (item != null) {
                    result.add(item)
                } else {
                    // The filler is dated to the month's first day at local midnight, formatted as
                    // yyyy-MM-dd, with every numeric field zero.
                    val fillerDate: Date = Date.from(lastMonth.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
                    val dateStr = DateTimeUtilsX.formatDateIntoString(fillerDate, "yyyy-MM-dd")

                    result.add(
                        ActivDetailHistory(
                            0,
                            dateStr,
                            0.0, null, 0.0,
                            0.0, 0.0, 0.0,
                            0.0, 0, null, null, null, null
                        )
                    )
                }
                lastMonth = lastMonth.minusMonths(1)
            }
        } else {
            // Create a map for quick lookup
            val datedItemsByDate = datedItems.associateBy { it.localDate }

            // Make sure the end date is not after today
            if (lastDate.isAfter(today)) {
                lastDate = today
            }

            while (!lastDate.isBefore(startDate)) {
                val item = datedItemsByDate[lastDate]
                if (item != null) {
                    result.add(item)
                } else {
                    // Same zeroed filler as the monthly branch, but dated to the missing day in
                    // the system time zone.
                    val fillerDate: Date = Date.from(lastDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    val dateStr = DateTimeUtilsX.formatDateIntoString(fillerDate, "yyyy-MM-dd")

                    result.add(
                        ActivDetailHistory(
                            0,
                            dateStr,
                            0.0, null, 0.0,
                            0.0, 0.0, 0.0,
                            0.0, 0, null, null, null, null
                        )
                    )
                }
                lastDate = lastDate.minusDays(1)
            }
        }

        return result
    }
}
