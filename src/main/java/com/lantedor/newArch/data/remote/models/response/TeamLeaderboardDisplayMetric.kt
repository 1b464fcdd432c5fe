/*
 * Team-level leaderboard metrics, which Gson reads from the given JSON names and which can be put
 * in a Parcel.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TeamLeaderboardDisplayMetric : Parcelable {
  @SerializedName("team_average_steps")
  AVERAGE_STEPS,

  @SerializedName("team_total_points")
  TOTAL_POINTS,

  @SerializedName("team_total_steps")
  TOTAL_STEPS;

  /**
   * Maps each constant one to one onto the shared metric. The when is exhaustive, so a new
   * constant won't compile until it is mapped here.
   */
  fun mapToStandard(): StandardLeaderboardDisplayMetric = when (this) {
    TOTAL_POINTS -> StandardLeaderboardDisplayMetric.TOTAL_POINTS
    TOTAL_STEPS -> StandardLeaderboardDisplayMetric.TOTAL_STEPS
    AVERAGE_STEPS -> StandardLeaderboardDisplayMetric.AVERAGE_STEPS
  }
}
