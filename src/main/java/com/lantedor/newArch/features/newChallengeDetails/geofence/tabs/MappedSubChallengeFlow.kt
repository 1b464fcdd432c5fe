package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every collect call collects the wrapped flow once, passing its values through MappingCollector.
 */
class MappedSubChallengeFlow<T>(private val flow: Flow<T>) : Flow<SubChallenge> {
    override suspend fun collect(collector: FlowCollector<SubChallenge>) =
        flow.collect(MappingCollector(collector))
}
