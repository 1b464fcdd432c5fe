/*
 * Wraps a flow collector so only Resource.Success values reach it; every other value, including
 * null, is dropped.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) collector.emit(value)
    }
}
