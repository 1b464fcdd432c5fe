/*
 * Forwards each upstream value to the downstream collector unchanged apart from a cast to a
 * resource; a value that is not a Resource throws ClassCastException.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap3Collector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(value as Resource<AeonDayLogResponse>)
    }
}
