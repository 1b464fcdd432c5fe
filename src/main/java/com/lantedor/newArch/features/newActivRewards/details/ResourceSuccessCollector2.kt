/*
 * Same filter as ResourceSuccessCollector1, but for claimed-rewards resources: only
 * Resource.Success values reach the downstream collector.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful resources.
class ResourceSuccessCollector2(
    private val downstream: FlowCollector<Resource.Success<ActivRewardsClaimedRewards>>
) : FlowCollector<Resource<ActivRewardsClaimedRewards>?> {

    override suspend fun emit(value: Resource<ActivRewardsClaimedRewards>?) {
        if (value is Resource.Success) {
            // The is-check smart-casts value to Resource.Success, so it fits the downstream type,
            // while null and other results are skipped.
            downstream.emit(value)
        }
    }
}
