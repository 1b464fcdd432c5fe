/*
 * Sends a status request with the client id and the token in its ext field; with no open session
 * nothing is sent, yet the log line still runs.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.lantedor.oldArch.common.utils.Logger
import io.ktor.client.plugins.websocket.sendSerialized

internal suspend fun WebsocketController.sendLatestStatusRequest(clientId: String, authToken: String) {
    websocketSession?.sendSerialized(
        WebsocketController.StatusRequest(
            clientId = clientId,
            ext = WebsocketController.AuthorizationHeader(authToken)
        )
    )
    Logger.i("WebSocketLogging", "getLatestStatus request sent")
}
