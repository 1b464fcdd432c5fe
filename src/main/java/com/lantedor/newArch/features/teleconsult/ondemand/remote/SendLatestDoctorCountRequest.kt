package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.lantedor.oldArch.common.utils.Logger
import io.ktor.client.plugins.websocket.sendSerialized

/**
 * Does nothing when there is no session, yet still logs as sent; the token travels in the message
 * data, not as a header.
 */
internal suspend fun WebsocketController.sendLatestDoctorCountRequest(clientId: String, authToken: String) {
    websocketSession?.sendSerialized(
        WebsocketController.DoctorCountRequest(
            clientId = clientId,
            data = WebsocketController.AuthorizationHeader(authToken)
        )
    )
    Logger.i("WebSocketLogging", "getLatestDoctorCount request sent")
}
