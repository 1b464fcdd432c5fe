/*
 * Forwards only Resource.Success values to the wrapped collector; any other value, including null,
 * is dropped without error.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
