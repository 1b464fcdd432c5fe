package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

/**
 * One option of the leaderboard filter: a leaderboard type, round or category. A disabled option
 * is listed but cannot be chosen.
 */
data class LeaderboardFilterItem(
    val id: Int,
    val label: String,
    val isEnabled: Boolean,
    val isChecked: Boolean,
)
