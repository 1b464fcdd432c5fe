/*
 * Wraps a flow so each collection routes values through SuccessFilterCollector, letting only
 * Resource.Success values downstream.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

class SuccessFilterFlow<T>(
    private val flow: kotlinx.coroutines.flow.Flow<T>,
) : kotlinx.coroutines.flow.Flow<T> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
        flow.collect(SuccessFilterCollector(collector))
    }
}
