package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Inner collector that forwards only [Resource.Success] values to the wrapped downstream flow.
 */
internal class SuccessFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The test is made against the runtime value, so T is expected to be a Resource type.
        // Other values are always dropped.
        if (value is Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
