/*
 * Wraps an Int flow so that collecting it sends every upstream value through a collector that
 * forwards only values above zero.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GeofenceChallengeViewModelFilterPositive4(private val source: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        this.source.collect(GeofenceChallengeViewModelFilterPositive4Collector(collector))
    }
}
