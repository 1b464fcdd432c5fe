/*
 * Exposes an untyped upstream flow as a flow of date selection lists. Collecting it routes each
 * value through GeofenceChallengeViewModelMap5Collector, which asks the given view model for its
 * streak list.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceChallengeViewModelMap5Flow(
	private val upstream: Flow<Any?>,
	private val viewModel: GeofenceChallengeViewModel
) : Flow<List<DateSelection>> {
    override suspend fun collect(collector: FlowCollector<List<DateSelection>>) {
        upstream.collect(GeofenceChallengeViewModelMap5Collector<Any?>(collector as FlowCollector<Any?>, viewModel))
    }
}
