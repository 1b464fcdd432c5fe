// Stand-in for Twilio Video's Room (its native media library cannot load here): a room that never connects.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class Room {
    public enum State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    private final String name;
    volatile State state = State.CONNECTING;

    Room(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    /** Set once connected; this room never connects. */
    public LocalParticipant getLocalParticipant() {
        return null;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        // Always a new empty list here, whereas the real room lists the participants connected to
        // it.
        return new ArrayList<>();
    }

    public void disconnect() {
        state = State.DISCONNECTED;
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }
}
