/*
 * Wraps a flow of raw values so that collecting it routes each one through FayeResponseCollector,
 * which casts it to a Gson JsonObject and emits it downstream as a parsed FayeWebsocketResponse.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController.FayeWebsocketResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FayeResponseFlow<T>(private val flow: Flow<T>) : Flow<FayeWebsocketResponse> {
    override suspend fun collect(collector: FlowCollector<FayeWebsocketResponse>) {
        flow.collect(FayeResponseCollector(collector))
    }
}
