/*
 * Replaces each upstream value with the view model's streak list, built from the data of a
 * successful dashboard resource. A value that is not Resource.Success throws ClassCastException,
 * so loading and error states must not reach this collector.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap5Collector<T>(
	private val downstream: FlowCollector<Any?>,
	private val viewModel: GeofenceChallengeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(viewModel.calculateStreakList((value as Resource.Success<*>).data as AeonDashboardResponse))
    }
}
