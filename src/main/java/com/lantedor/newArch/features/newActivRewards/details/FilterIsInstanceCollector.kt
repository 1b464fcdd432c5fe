/*
 * Passes a value on to the wrapped collector only when it is a Resource.Success; any other value,
 * null included, is dropped without being emitted.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is Resource.Success<*> -> collector.emit(value)
        }
    }
}
