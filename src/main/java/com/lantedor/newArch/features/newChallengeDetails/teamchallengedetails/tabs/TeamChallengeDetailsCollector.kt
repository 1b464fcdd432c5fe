/*
 * Wraps a collector of team challenge details so that it can receive full challenge detail
 * responses, passing on only each response's team part.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import kotlinx.coroutines.flow.FlowCollector

class TeamChallengeDetailsCollector(
    private val downstream: FlowCollector<TeamChallengeDetails?>
) : FlowCollector<ChallengeDetailsResponse> {
    override suspend fun emit(value: ChallengeDetailsResponse) {
        val challenge = value.challenge
        // Null is emitted, not skipped, when there is no challenge or no team challenge.
        val teamData = challenge?.teamChallenge
        downstream.emit(teamData)
    }
}
