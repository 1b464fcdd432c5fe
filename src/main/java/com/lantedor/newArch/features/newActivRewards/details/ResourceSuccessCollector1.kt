/*
 * Narrows a flow of nullable reward resources so that the downstream collector sees only
 * Resource.Success values.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful resources.
class ResourceSuccessCollector1(
    private val downstream: FlowCollector<Resource.Success<ActivRewardResponse>>
) : FlowCollector<Resource<ActivRewardResponse>?> {

    override suspend fun emit(value: Resource<ActivRewardResponse>?) {
        // Null and any non-Success value fail this check and are dropped without emitting
        // anything.
        if (value is Resource.Success) {
            downstream.emit(value)
        }
    }
}
