/*
 * Each challenge details value becomes the team of its team challenge, which is emitted to the
 * wrapped downstream collector.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

import kotlinx.coroutines.flow.FlowCollector

class TeamDetailsChallengeCollector(
    private val downstream: FlowCollector<TeamDetails?>,
) : FlowCollector<ChallengeDetailsResponse> {
    override suspend fun emit(value: ChallengeDetailsResponse) {
        // A missing challenge, team challenge or team still emits, as null.
        downstream.emit(
            value.challenge
                ?.teamChallenge
                ?.team
        )
    }
}
