/*
 * Serializes a doctor-count request that carries the client id and auth token over the
 * controller's current websocket session, then logs that it was sent. With no session the send is
 * skipped, but the log line still runs.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController.AuthorizationHeader
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.WebsocketController.DoctorCountRequest
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import io.ktor.client.plugins.websocket.sendSerialized

/**
 * Send onDemand request to get the latest doctor count
 * */
private suspend fun WebsocketController.sendDoctorCountRequest(
    identifier: String,
    authToken: String,
) {
    // The session's content converter turns the request into a frame, and the call suspends until
    // the frame is handed to the outgoing channel.
    websocketSession?.sendSerialized(
        DoctorCountRequest(
            clientId = identifier,
            ext = AuthorizationHeader(authToken = authToken),
        ),
    )
    Logger.d("WebSocketLogging", "getLatestDoctorCount request sent")
}
