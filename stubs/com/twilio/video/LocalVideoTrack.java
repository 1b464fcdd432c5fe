// Stand-in for Twilio Video's LocalVideoTrack (its native media library cannot load here): a camera track that
// renders no frames.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack extends VideoTrack {
    private LocalVideoTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer, String name) {
        return new LocalVideoTrack(enabled);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
    }
}
