/*
 * Adapts an untyped flow into a flow of Resource.Success<ActivRewardResponse>. Collecting it
 * collects the upstream flow, and each item is wrapped by MappedResourceSuccessCollector, so
 * nothing runs until collect is called.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResourceSuccessFlow(private val flow: Flow<Any?>) : Flow<Resource.Success<ActivRewardResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ActivRewardResponse>>) {
        flow.collect(MappedResourceSuccessCollector(collector))
    }
}
