/*
 * Team leaderboard settings, with the members' display keys turned into three on/off flags.
 */
package com.lantedor.newArch.data.remote.models.response

/**
 * The flags are rebuilt on each read, and each is true only if its key is listed. Null or empty
 * keys give all false, and the team-level fields are not used for them.
 */
data class TeamDetailsMetadata(
  val sorted_by: TeamLeaderboardDisplayMetric? = null,
  val display_keys: List<TeamLeaderboardDisplayMetric>? = null,
  val members_leaderboard_sorted_by: IndividualLeaderboardDisplayMetric? = null,
  val members_leaderboard_display_keys: List<IndividualLeaderboardDisplayMetric>? = null
) {
  // Flags in order: total points, average steps, total steps
  val displayOptions: DisplayOptions get() = DisplayOptions(
    members_leaderboard_display_keys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_POINTS) == true,
    members_leaderboard_display_keys?.contains(IndividualLeaderboardDisplayMetric.AVERAGE_STEPS) == true,
    members_leaderboard_display_keys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_STEPS) == true
  )
}
