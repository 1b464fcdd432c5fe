package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap4Collector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to a dashboard resource and mapped with the steps history mapper, so
        // downstream receives a list-shaped resource.
        return downstream.emit((value as Resource<AeonDashboardResponse>).map(GeofenceChallengeViewModelStepsHistoryMapper))
    }
}
