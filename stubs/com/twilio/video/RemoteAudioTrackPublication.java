// Stand-in for Twilio Video's RemoteAudioTrackPublication (its native media library cannot load here).
package com.twilio.video;

public class RemoteAudioTrackPublication {
}
