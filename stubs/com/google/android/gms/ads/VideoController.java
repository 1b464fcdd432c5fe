// Stand-in for the Google Mobile Ads VideoController (ads SDK API not served): holds the callbacks; there is never a video to play.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class VideoController {
    @Nullable private VideoLifecycleCallbacks videoLifecycleCallbacks;

    @Nullable
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(@Nullable VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void play() {}

    public void pause() {}

    public void mute(boolean mute) {}

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {}

        public void onVideoPlay() {}

        public void onVideoPause() {}

        public void onVideoEnd() {}

        public void onVideoMute(boolean isMuted) {}
    }
}
