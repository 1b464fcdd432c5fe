/*
 * Adapts an untyped upstream flow into a flow of day-log resources: collecting it collects the
 * upstream through GeofenceChallengeViewModelMap2Collector, which maps each dashboard resource
 * with the daily progress mapper.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap2Flow(private val upstream: Flow<Any?>) : Flow<Resource<AeonDayLogResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<AeonDayLogResponse>>) {
        upstream.collect(GeofenceChallengeViewModelMap2Collector<Any?>(collector as FlowCollector<Any?>))
    }
}
