package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every collect call collects the wrapped flow once, passing its values through SubChallengeMapper.
 */
class MappedSubChallengeFlow(private val flow: Flow<ChallengeDetailsResponse>) : Flow<SubChallenge?> {
    override suspend fun collect(collector: FlowCollector<SubChallenge?>) =
        flow.collect(SubChallengeMapper(collector))
}
