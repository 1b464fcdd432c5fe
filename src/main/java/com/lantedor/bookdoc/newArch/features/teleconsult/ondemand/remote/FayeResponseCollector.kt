package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController.FayeWebsocketResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle preprocessing of the flow of frames coming from the server
 * Transform incoming json objects to the [FayeWebsocketResponse] instances
 * */
class FayeResponseCollector<T>(
    private val downstream: FlowCollector<FayeWebsocketResponse>,
) : FlowCollector<T> {
    /**
     * Every value must be a JsonObject; anything else throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        val text = value as JsonObject
        // A new Gson is built per frame.
        downstream.emit(Gson().fromJson(text, FayeWebsocketResponse::class.java))
    }
}
