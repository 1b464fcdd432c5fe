// Stand-in for the Zoom Video SDK (not served): a user's audio state.
package us.zoom.sdk;

public class ZoomVideoSDKAudioStatus {
    private final boolean muted;

    public ZoomVideoSDKAudioStatus(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
