/*
 * Forwards only Success resources to the wrapped collector, narrowing their type, and silently
 * drops every other resource state, such as loading, so downstream code never sees them.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse

import kotlinx.coroutines.flow.FlowCollector

class FilterSuccessCollector(
    private val downstream: FlowCollector<Resource.Success<ActivDetailHistoryResponse>>
) : FlowCollector<Resource<ActivDetailHistoryResponse>> {

    override suspend fun emit(value: Resource<ActivDetailHistoryResponse>) {
        if (value is Resource.Success) {
            downstream.emit(value)
        }
    }
}
