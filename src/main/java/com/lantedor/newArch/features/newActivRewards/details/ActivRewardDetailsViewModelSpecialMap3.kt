/*
 * Adapts an untyped upstream flow into a flow of claimed-rewards resources. Each collect call
 * subscribes to upstream again and passes every value through a MappedClaimedRewardsCollector that
 * wraps the caller's collector.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ActivRewardDetailsViewModelSpecialMap3(
    private val upstream: Flow<Any?>
) : Flow<Resource<ActivRewardsClaimedRewards>> {
    override suspend fun collect(collector: FlowCollector<Resource<ActivRewardsClaimedRewards>>) {
        upstream.collect(
            collector = MappedClaimedRewardsCollector(
                collector = collector
            )
        )
    }
}
