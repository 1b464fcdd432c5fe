/*
 * Describes one month of mood statistics: per-mood counts, the daily shallow entries, and a
 * headline title and description. The companion builds preview data for a given month from
 * generateMoodData.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.lantedor.newArch.features.mentalHealth.enum_.Moods
import com.google.gson.annotations.SerializedName
import java.time.YearMonth

data class MentalHealthStatsResponse(
    val month: Int? = null,
    val year: Int? = null,
    @SerializedName("mood_count")
    val moodCount: List<MoodCount>? = null,
    val moods: List<MentalHealthMoodShallow>? = null,
    val title: String? = null,
    val description: String? = null
) {
    companion object {
        fun generatePreviewData(yearMonth: YearMonth): MentalHealthStatsResponse {
            val list = generateMoodData(yearMonth)
            // Each count is taken from that same generated list, so the counts always agree with
            // the moods. Every Moods entry gets a MoodCount, including moods with zero days; for
            // example, 9 generated days labelled X give X a count of 9.
            return MentalHealthStatsResponse(
                month = yearMonth.monthValue,
                year = yearMonth.year,
                moodCount = Moods.entries.map { moods ->
                    MoodCount(moods.label, list.count { it.name == moods.label })
                },
                moods = list,
                title = "Happiness Leads the Way!",
                description = "Regular mood tracking helps you identify patterns, gain insights into your emotional well-being, and make mindful adjustments as you continue your journey."
            )
        }
    }
}
