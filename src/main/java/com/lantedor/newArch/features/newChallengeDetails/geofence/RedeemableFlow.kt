/*
 * Wraps a flow so each collection routes upstream values through a RedeemableCollector, yielding
 * one Boolean per value.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

class RedeemableFlow<T>(
    private val flow: kotlinx.coroutines.flow.Flow<T>,
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        flow.collect(RedeemableCollector(collector))
    }
}
