/*
 * Casts each upstream value to ActivRewardsClaimedRewards and wraps it with Resource.success
 * before forwarding it; a value of another type makes emit throw ClassCastException.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import kotlinx.coroutines.flow.FlowCollector

class MappedClaimedRewardsCollector<T>(
    private val collector: FlowCollector<Resource<ActivRewardsClaimedRewards>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Use unsafe cast
        collector.emit(Resource.success(value as ActivRewardsClaimedRewards))
    }
}
