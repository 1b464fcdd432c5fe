/*
 * Exposes an untyped upstream flow as a flow of optional claimed-rewards values. Each collect call
 * re-collects upstream, wrapping the caller's collector so that successful resources are
 * unwrapped.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ActivRewardDetailsViewModelSpecialMap5(
    private val upstream: Flow<Any?>
) : Flow<ActivRewardsClaimedRewards?> {
    override suspend fun collect(collector: FlowCollector<ActivRewardsClaimedRewards?>) {
        upstream.collect(
            collector = ActivRewardDetailsViewModelSpecialMap5Collector(
                downstream = collector
            )
        )
    }
}
