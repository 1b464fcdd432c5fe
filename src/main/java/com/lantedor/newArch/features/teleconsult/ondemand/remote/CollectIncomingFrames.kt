/*
 * Suspends while draining the session's incoming channel, handing each frame to processFrame until
 * the channel closes or the caller is cancelled.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun WebsocketController.collectIncomingFrames(session: DefaultClientWebSocketSession) {
    session.incoming.consumeAsFlow().collect(::processFrame)
}
