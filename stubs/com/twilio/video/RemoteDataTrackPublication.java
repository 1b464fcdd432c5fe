// Stand-in for Twilio Video's RemoteDataTrackPublication (its native media library cannot load here).
package com.twilio.video;

public class RemoteDataTrackPublication {
}
