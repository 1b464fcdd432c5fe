/*
 * Lets through only Resource.Success emissions to the wrapped collector; values in any other
 * state, loading included, are ignored.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterCollector3<T>(private val downstream: FlowCollector<Resource.Success<T>>) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) = if (value is Resource.Success<T>) downstream.emit(value) else Unit
}
