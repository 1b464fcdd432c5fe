/*
 * Wraps a flow of nullable, untyped items so that collecting it forwards only Resource.Success
 * values, which lets the result be typed as non-null Any.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GeofenceChallengeViewModelFilterResourceSuccess1(private val source: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        this.source.collect(GeofenceChallengeViewModelFilterResourceSuccess1Collector(collector))
    }
}
