package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.data.remote.models.response.PointsDetails

/**
 * A row of a team challenge leaderboard: either a team (TeamDetails) or a member (TeamMember).
 */
sealed interface TeamLeaderboardDataHolder {
    val id: Long?
    val name: String?
    val desc: String?
    val image: String?
    val ranking: Int?
    val totalSteps: Int?
    val totalPoints: Int?
    val averageSteps: Int?
    val pointsDetails: List<PointsDetails>?
    val teamGroup: String?
}
