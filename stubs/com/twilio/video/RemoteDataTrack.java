// Stand-in for Twilio Video's RemoteDataTrack (its native media library cannot load here).
package com.twilio.video;

public class RemoteDataTrack {
}
