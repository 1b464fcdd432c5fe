/*
 * Wraps a flow of JSON objects as a flow of FayeWebsocketResponse, converting each element with
 * Gson only as it is collected; the wrapper stores nothing between collections.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FayeResponseFlow(private val flow: Flow<JsonObject>) : Flow<WebsocketController.FayeWebsocketResponse> {
    override suspend fun collect(collector: FlowCollector<WebsocketController.FayeWebsocketResponse>) {
        flow.collect{
            collector.emit(Gson().fromJson(it, WebsocketController.FayeWebsocketResponse::class.java))
        }
    }
}
