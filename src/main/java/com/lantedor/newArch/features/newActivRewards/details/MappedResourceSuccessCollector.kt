/*
 * Casts each upstream value to ActivRewardResponse and wraps it in a new Resource.Success before
 * forwarding it; a value of another type makes emit throw ClassCastException.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import kotlinx.coroutines.flow.FlowCollector

class MappedResourceSuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<ActivRewardResponse>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Use unsafe cast
        collector.emit(Resource.Success(value as ActivRewardResponse))
    }
}
