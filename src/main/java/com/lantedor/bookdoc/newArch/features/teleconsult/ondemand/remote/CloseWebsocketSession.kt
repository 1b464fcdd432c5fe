/*
 * Closes the controller's websocket session with a going-away reason unless the server already
 * closed it, then clears the stored session in both cases.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import io.ktor.websocket.CloseReason
import io.ktor.websocket.close

/**
 * Handle clean closure of the websocket connection
 * */

private suspend fun WebsocketController.closeWebsocketSession(isClosedByServer: Boolean) {
    if (!isClosedByServer) {
        websocketSession?.close(
            CloseReason(
                CloseReason.Codes.GOING_AWAY,
                message = "Search ended",
            ),
        )
    }
    websocketSession = null
}
