/*
 * Wraps a nullable reward-resource flow as a flow that yields only its Resource.Success values.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceSuccessFlow1(
    private val upstream: Flow<Resource<ActivRewardResponse>?>
) : Flow<Resource.Success<ActivRewardResponse>> {

    override suspend fun collect(
        collector: FlowCollector<Resource.Success<ActivRewardResponse>>
    ) {
        // Each collect call collects upstream afresh through a new ResourceSuccessCollector1, so
        // nulls and non-success values never reach the collector.
        upstream.collect(
            ResourceSuccessCollector1(collector)
        )
    }
}
