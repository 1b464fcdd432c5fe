package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.features.teleconsult.ondemand.remote.WebsocketController
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The response from faye's subscription includes more than just the json data.
 * Unwrap the response to get the json data.
 */
private class FayeResponseToJsonFlow(
    private val flow: Flow<WebsocketController.FayeWebsocketResponse>
) : Flow<TeleconsultOnDemandJson?> {
    /**
     * This is a cold wrapper that subscribes to the upstream flow again on each collect, and it
     * emits exactly one value per response, even null ones.
     */
    override suspend fun collect(collector: FlowCollector<TeleconsultOnDemandJson?>) {
        flow.collect(FayeResponseToJsonCollector(collector))
    }
}
