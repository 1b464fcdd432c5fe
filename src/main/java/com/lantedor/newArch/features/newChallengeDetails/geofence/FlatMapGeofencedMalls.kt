/*
 * Runs emitGeofencedMalls for the given challenge id inside a cold flow, once per collection.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun GeofenceChallengeViewModel.flatMapGeofencedMalls(
    challengeId: Int,
): Flow<Any?> = flow {
    emitGeofencedMalls(challengeId)
}
