// Stand-in for Twilio Video's LocalParticipant (its native media library cannot load here).
package com.twilio.video;

public class LocalParticipant {
    public boolean publishTrack(LocalVideoTrack localVideoTrack) {
        return false;
    }
}
