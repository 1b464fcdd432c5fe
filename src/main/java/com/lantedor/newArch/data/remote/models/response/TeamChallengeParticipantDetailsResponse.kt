/*
 * Pairs optional leaderboard metadata with one TeamMember's details; both default to null when
 * unset.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember

data class
TeamChallengeParticipantDetailsResponse(
    val metadata: TeamChallengeLeaderboardMetadata? = null,
    val details: TeamMember? = null
)
