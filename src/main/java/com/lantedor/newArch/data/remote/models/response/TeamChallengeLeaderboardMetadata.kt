/*
 * Parcelable leaderboard settings that name a sort metric and the metrics to display;
 * getDisplayOptions turns the display list into three booleans.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamChallengeLeaderboardMetadata(
    val sorted_by: IndividualLeaderboardDisplayMetric? = null,
    val display_keys: List<IndividualLeaderboardDisplayMetric>? = null
) : Parcelable {

    // Flags: total points, average steps, total steps
    fun getDisplayOptions(): DisplayOptions {
        // A null display_keys list yields all three flags false, as does a list that lacks a given
        // metric.
        return DisplayOptions(
            display_keys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_POINTS) ?: false,
            display_keys?.contains(IndividualLeaderboardDisplayMetric.AVERAGE_STEPS) ?: false,
            display_keys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_STEPS) ?: false
        )
    }
}
