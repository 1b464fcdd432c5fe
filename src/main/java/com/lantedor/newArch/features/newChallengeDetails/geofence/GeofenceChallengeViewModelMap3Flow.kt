/*
 * Exposes an untyped upstream flow as a flow of day-log resources. Each call to collect collects
 * the upstream again through GeofenceChallengeViewModelMap3Collector, which passes every value on
 * unchanged apart from a cast.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap3Flow(private val upstream: Flow<Any?>) : Flow<Resource<AeonDayLogResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<AeonDayLogResponse>>) {
        upstream.collect(GeofenceChallengeViewModelMap3Collector<Any?>(collector as FlowCollector<Any?>))
    }
}
