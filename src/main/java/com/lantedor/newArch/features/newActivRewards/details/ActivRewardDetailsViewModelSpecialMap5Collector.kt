/*
 * Bridges an untyped upstream flow to a claimed-rewards collector, passing on one value for each
 * upstream value and keeping their order.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the data of each successful resource downstream. */
public class ActivRewardDetailsViewModelSpecialMap5Collector<T>(
    private val downstream: FlowCollector<ActivRewardsClaimedRewards?>
) : FlowCollector<T> {
    /**
     * Because of erasure, only the Resource.Success type is checked at runtime, not its type
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not Resource.Success, null included, throws here and ends the whole
        // collection.
        downstream.emit((value as Resource.Success<ActivRewardsClaimedRewards>).data)
    }
}
