// Stand-in for Twilio Video's RemoteAudioTrack (its native media library cannot load here).
package com.twilio.video;

public class RemoteAudioTrack {
}
