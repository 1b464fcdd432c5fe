/*
 * Wraps a resource flow so collectors receive only its Success values; each collect call collects
 * the source again through a new FilterSuccessCollector wrapping the caller's collector.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterSuccessFlow(
    private val source: Flow<Resource<ActivDetailHistoryResponse>>
) : Flow<Resource.Success<ActivDetailHistoryResponse>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<ActivDetailHistoryResponse>>) {
        source.collect(FilterSuccessCollector(collector))
    }
}
