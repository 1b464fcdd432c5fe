/*
 * Each successful team challenge resource is unwrapped and its team is emitted downstream.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse

import kotlinx.coroutines.flow.FlowCollector

class TeamDetailsResponseCollector(
    private val downstream: FlowCollector<TeamDetails?>,
) : FlowCollector<Resource.Success<TeamChallengeResponse>> {
    override suspend fun emit(value: Resource.Success<TeamChallengeResponse>) {
        // Null data or a null team still emits, as null, so downstream gets one value per upstream
        // value.
        downstream.emit(value.data?.team)
    }
}
