package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes on only the positive values of the upstream flow.
 */
internal fun Flow<Int>.filterPositive(): Flow<Int> {
    // Captured before the flow builder, where "this" becomes the downstream collector rather than
    // the upstream flow.
    val upstream = this
    return flow { upstream.collect(positiveOnly(this)) }
}
