/*
 * Names the three metrics a standard leaderboard can display. @Parcelize makes the enum
 * Parcelable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StandardLeaderboardDisplayMetric : Parcelable {
    AVERAGE_STEPS,
    TOTAL_POINTS,
    TOTAL_STEPS
}
