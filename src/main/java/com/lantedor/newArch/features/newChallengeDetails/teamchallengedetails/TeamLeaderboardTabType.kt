package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.annotation.StringRes
import com.lantedor.R

/**
 * Which ranking a team challenge leaderboard shows: teams or individual members. stringRes is the
 * label shown for the type in the leaderboard filter.
 */
enum class TeamLeaderboardTabType(@StringRes val stringRes: Int) {
    TEAM(R.string.team_challenge_global_team_leaderboard_title),
    INDIVIDUAL(R.string.team_challenge_global_individual_leaderboard_title)
}
