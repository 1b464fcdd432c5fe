/*
 * Adapts a collector of session JSON so it can take raw websocket responses, passing on only each
 * response's data field.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.features.teleconsult.ondemand.remote.WebsocketController
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import kotlinx.coroutines.flow.FlowCollector

internal class FayeResponseToJsonCollector(
    private val collector: FlowCollector<TeleconsultOnDemandJson?>
) : FlowCollector<WebsocketController.FayeWebsocketResponse?> {
    override suspend fun emit(value: WebsocketController.FayeWebsocketResponse?) {
        // A null response is passed on as null rather than skipped, so the downstream collector
        // must accept null.
        collector.emit(value?.data)
    }
}
