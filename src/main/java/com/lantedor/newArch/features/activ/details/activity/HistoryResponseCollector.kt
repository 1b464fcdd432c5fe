/*
 * Forwards each Resource downstream: a Success passes its data cast to ActivDetailHistoryResponse,
 * and any other state forwards null, since let runs on a null receiver.
 */
package com.lantedor.newArch.features.activ.details.activity

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import kotlinx.coroutines.flow.FlowCollector

class HistoryResponseCollector(private val unsafeFlow: FlowCollector<ActivDetailHistoryResponse?>) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        (value as? Resource.Success<*>)?.data.let { data ->
            unsafeFlow.emit(data as ActivDetailHistoryResponse?)
        }
    }
}
