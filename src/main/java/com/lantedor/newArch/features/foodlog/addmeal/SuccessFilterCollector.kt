/*
 * Forwards only Resource.Success values to the downstream collector and drops every other value,
 * including null.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
