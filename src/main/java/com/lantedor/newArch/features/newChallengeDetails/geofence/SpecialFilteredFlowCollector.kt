package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value to the downstream collector only when it is positive.
 */
internal fun positiveOnly(downstream: FlowCollector<Int>): FlowCollector<Int> = FlowCollector { value ->
    if (value > 0) {
        // Zero and negative values are dropped silently, so nothing downstream sees them.
        downstream.emit(value)
    }
}
