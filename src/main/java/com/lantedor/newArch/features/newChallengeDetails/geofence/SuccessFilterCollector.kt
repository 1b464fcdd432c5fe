/*
 * Forwards only Resource.Success values to the wrapped collector and silently drops all others.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource

/** Passes on only the values that are a [Resource.Success]. */
class SuccessFilterCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<T>,
) : kotlinx.coroutines.flow.FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        if (value is Resource.Success<*>) {
            // The cast only restores the static type; the value is forwarded unchanged.
            collector.emit(value as T)
        }
    }
}
