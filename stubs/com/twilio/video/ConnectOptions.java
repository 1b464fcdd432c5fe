// Stand-in for Twilio Video's ConnectOptions (its native media library cannot load here): the room to join with
// the token and tracks.
package com.twilio.video;

import java.util.List;

public class ConnectOptions {
    private final String roomName;

    private ConnectOptions(Builder builder) {
        roomName = builder.roomName;
    }

    String getRoomName() {
        return roomName;
    }

    public static class Builder {
        private String roomName = "";

        public Builder(String accessToken) {
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
