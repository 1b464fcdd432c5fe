package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each challenge details response to its first sub-challenge
 * (or null) and emits it to the downstream collector.
 */
class SubChallengeMapper(
    private val collector: FlowCollector<SubChallenge?>
) : FlowCollector<ChallengeDetailsResponse> {

    override suspend fun emit(value: ChallengeDetailsResponse) {
        // Only the first sub-challenge is used; a missing challenge, null list or empty list all
        // emit null, which triggers the default disclaimer.
        val subChallenge = value.challenge?.subChallenges?.firstOrNull()
        collector.emit(subChallenge)
    }
}
