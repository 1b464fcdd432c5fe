/*
 * Drains the session's incoming frame channel as a flow and passes each frame to processFrame, in
 * arrival order, until the channel closes.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import kotlinx.coroutines.flow.consumeAsFlow

private suspend fun WebsocketController.collectIncomingFrames(httpSession: DefaultClientWebSocketSession) {
    httpSession.incoming.consumeAsFlow().collect { frame ->
        processFrame(frame)
    }
}
