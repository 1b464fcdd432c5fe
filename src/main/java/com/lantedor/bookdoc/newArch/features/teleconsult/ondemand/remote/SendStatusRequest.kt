/*
 * Serializes a status request that carries the client id and auth token over the controller's
 * current websocket session, then logs that it was sent. With no session the send is skipped, but
 * the log line still runs.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController.AuthorizationHeader
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController.StatusRequest
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import io.ktor.client.plugins.websocket.sendSerialized

/**
 * Send onDemand request to get current status
 * */
private suspend fun WebsocketController.sendStatusRequest(
    identifier: String,
    authToken: String,
) {
    // The session's content converter turns the request into a frame, and the call suspends until
    // the frame is handed to the outgoing channel.
    websocketSession?.sendSerialized(
        StatusRequest(
            clientId = identifier,
            ext = AuthorizationHeader(authToken = authToken),
        ),
    )
    Logger.d("WebSocketLogging", "getLatestStatus request sent")
}
