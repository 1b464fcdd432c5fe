/*
 * Wraps one team details reply: its settings, the team details and the members' leaderboard.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember

data class TeamDetailsResponse(
  val metadata: TeamDetailsMetadata? = null,
  val details: TeamDetails? = null,
  val members_leaderboard: List<TeamMember>? = null
) {
  /**
   * This is null when metadata is missing, unlike the all-false flags given when only the keys are
   * missing.
   */
  val leaderboardDisplayOptions get() = metadata?.displayOptions
}
