// Stand-in for Twilio Video's RemoteVideoTrack (its native media library cannot load here).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
}
