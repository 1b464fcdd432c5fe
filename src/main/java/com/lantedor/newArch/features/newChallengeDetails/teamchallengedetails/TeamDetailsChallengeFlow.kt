/*
 * Nothing runs until collect is called; each call collects the upstream again and sends every
 * value through a new TeamDetailsChallengeCollector around the caller's collector.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps challenge details to the team of its team challenge.
class TeamDetailsChallengeFlow(
    private val upstream: Flow<ChallengeDetailsResponse>,
) : Flow<TeamDetails?> {
    override suspend fun collect(collector: FlowCollector<TeamDetails?>) {
        // Upstream exceptions and completion pass straight through to the caller.
        upstream.collect(
            TeamDetailsChallengeCollector(collector)
        )
    }
}
