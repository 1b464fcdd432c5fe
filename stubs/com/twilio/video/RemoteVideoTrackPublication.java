// Stand-in for Twilio Video's RemoteVideoTrackPublication (its native media library cannot load here).
package com.twilio.video;

public class RemoteVideoTrackPublication {
    private RemoteVideoTrack remoteVideoTrack;

    public boolean isTrackSubscribed() {
        return remoteVideoTrack != null;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return remoteVideoTrack;
    }
}
