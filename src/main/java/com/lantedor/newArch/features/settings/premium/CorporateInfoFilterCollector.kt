/*
 * Forwards only Resource.Success values to the wrapped collector; any other value, null included,
 * is silently dropped.
 */
package com.lantedor.newArch.features.settings.premium

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class CorporateInfoFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
