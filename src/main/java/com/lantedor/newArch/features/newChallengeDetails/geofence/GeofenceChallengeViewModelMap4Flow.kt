/*
 * Turns an untyped upstream flow into a flow of resources holding lists of day logs. Collecting it
 * runs the upstream through GeofenceChallengeViewModelMap4Collector, which maps each dashboard
 * resource with the steps history mapper.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap4Flow(private val upstream: Flow<Any?>) : Flow<Resource<List<AeonDayLogResponse>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<AeonDayLogResponse>>>) {
        upstream.collect(GeofenceChallengeViewModelMap4Collector<Any?>(collector as FlowCollector<Any?>))
    }
}
