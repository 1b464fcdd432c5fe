/*
 * Nothing runs until collect is called; each call collects the upstream of successful team
 * challenge resources again and delivers their teams through a new TeamDetailsResponseCollector.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps a successful team challenge response to its team.
class TeamDetailsResponseFlow(
    private val upstream: Flow<Resource.Success<TeamChallengeResponse>>,
) : Flow<TeamDetails?> {
    override suspend fun collect(collector: FlowCollector<TeamDetails?>) {
        // Collection runs in the caller's coroutine, so cancelling the caller stops the upstream.
        upstream.collect(
            TeamDetailsResponseCollector(collector)
        )
    }
}
