/*
 * Sends a going-away close frame only when the server hasn't already closed the socket, then
 * always clears the stored session.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import io.ktor.websocket.CloseReason
import io.ktor.websocket.close

internal suspend fun WebsocketController.closeSession(isClosedByServer: Boolean) {
    if (!isClosedByServer) {
        websocketSession?.close(CloseReason(CloseReason.Codes.GOING_AWAY, "Search ended"))
    }
    websocketSession = null
}
