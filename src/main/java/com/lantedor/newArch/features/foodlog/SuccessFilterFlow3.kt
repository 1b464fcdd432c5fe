/*
 * Exposes only the Success emissions of a source Resource flow by collecting that source through a
 * SuccessFilterCollector3 around the caller's collector.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterFlow3<T>(private val source: Flow<Resource<T>>) : Flow<Resource.Success<T>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<T>>) =
        source.collect(SuccessFilterCollector3(collector))
}
