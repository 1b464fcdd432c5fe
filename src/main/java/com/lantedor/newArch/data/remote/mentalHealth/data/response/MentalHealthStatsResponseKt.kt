/*
 * Produces randomized sample mood entries that generatePreviewData turns into preview statistics;
 * the JvmName annotation fixes the Java-facing class name for this top-level function.
 */
@file:JvmName("MentalHealthStatsResponseKt")

package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.lantedor.newArch.features.mentalHealth.enum_.Moods
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

// One random mood for every day of the month.
internal fun generateMoodData(yearMonth: YearMonth): List<MentalHealthMoodShallow> {
    // Days run from 1 through lengthOfMonth (for example, 1 to 30 for a 30-day month), so every
    // LocalDate.of call gets a valid day. The day number also serves as the id, and repeated calls
    // give different moods.
    return (1..yearMonth.lengthOfMonth()).map { day ->
        val moods = Moods.entries.random()
        MentalHealthMoodShallow(
            id = day,
            name = moods.label,
            _date = "${
                LocalDate.of(
                    yearMonth.year,
                    yearMonth.monthValue,
                    day
                ).format(DateTimeFormatter.ISO_LOCAL_DATE)
            }",
            iconRes = moods.drawableRes
        )
    }
}
