package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

/**
 * Which ranking a team challenge leaderboard shows: teams or individual members.
 */
enum class TeamLeaderboardTabType {
    TEAM,
    INDIVIDUAL
}
