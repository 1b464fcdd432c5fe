/*
 * Passes each received Int to the downstream collector only when it is positive.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.FlowCollector

class GeofenceChallengeViewModelFilterPositive3Collector(private val downstream: FlowCollector<Int>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero is not positive, so with -3, 0 and 5 upstream, only 5 reaches downstream.
        if (value > 0) {
            this.downstream.emit(value)
        }
    }
}
