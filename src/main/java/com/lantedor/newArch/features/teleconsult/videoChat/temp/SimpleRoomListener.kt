/*
 * Covers the room's connection life cycle (connected, connect failure, reconnecting, reconnected,
 * disconnected), participants joining and leaving, and recording starting and stopping.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.temp

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException

/**
 * A Room.Listener that does nothing on every event, so a caller overrides only the events it
 * handles.
 */
open class SimpleRoomListener : Room.Listener {

    override fun onConnected(room: Room) {}

    override fun onConnectFailure(room: Room, e: TwilioException) {}

    override fun onReconnecting(room: Room, twilioException: TwilioException) {}

    override fun onReconnected(room: Room) {}

    /**
     * The exception is nullable only here: null means the room was left without an error.
     */
    override fun onDisconnected(room: Room, e: TwilioException?) {}

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}

    override fun onRecordingStarted(room: Room) {}

    override fun onRecordingStopped(room: Room) {}
}
