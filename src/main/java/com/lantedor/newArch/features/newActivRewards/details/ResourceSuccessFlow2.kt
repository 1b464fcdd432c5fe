/*
 * Counterpart of ResourceSuccessFlow1 for claimed rewards, exposing only the Resource.Success
 * values of a nullable upstream flow.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceSuccessFlow2(
    private val upstream: Flow<Resource<ActivRewardsClaimedRewards>?>
) : Flow<Resource.Success<ActivRewardsClaimedRewards>> {

    override suspend fun collect(
        collector: FlowCollector<Resource.Success<ActivRewardsClaimedRewards>>
    ) {
        // Every collect wraps the caller's collector in a fresh ResourceSuccessCollector2 and
        // collects upstream with it, so the filtering happens per subscriber.
        upstream.collect(
            ResourceSuccessCollector2(collector)
        )
    }
}
