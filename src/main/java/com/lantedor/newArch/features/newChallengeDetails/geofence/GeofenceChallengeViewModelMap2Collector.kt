package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap2Collector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each upstream value is cast to a dashboard resource and passed through the daily progress
        // mapper before it reaches the downstream collector.
        return downstream.emit((value as Resource<AeonDashboardResponse>).map(GeofenceChallengeViewModelDailyProgressMapper))
    }
}
