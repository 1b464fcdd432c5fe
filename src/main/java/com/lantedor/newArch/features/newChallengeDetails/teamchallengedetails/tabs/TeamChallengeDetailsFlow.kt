/*
 * A cold flow that turns each upstream challenge details response into its team challenge details,
 * which may be null.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeamChallengeDetailsFlow(
    private val upstream: Flow<ChallengeDetailsResponse>
) : Flow<TeamChallengeDetails?> {
    override suspend fun collect(collector: FlowCollector<TeamChallengeDetails?>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(TeamChallengeDetailsCollector(collector))
    }
}
