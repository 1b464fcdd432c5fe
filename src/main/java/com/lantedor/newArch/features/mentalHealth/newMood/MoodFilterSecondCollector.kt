/*
 * Passes Resource.Success values on to the wrapped collector and drops all others, so downstream
 * sees successes in their original order.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

// Forwards only successful resources downstream.
class MoodFilterSecondCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The star-projected check accepts a success of any payload type, while any other value,
        // null included, is dropped without signal.
        if (value is Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
