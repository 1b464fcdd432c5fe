// Stand-in for the Google Mobile Ads VideoOptions (ads SDK API not served): video playback options.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class VideoOptions {
    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    private VideoOptions(Builder b) {
        startMuted = b.startMuted;
        customControlsRequested = b.customControlsRequested;
        clickToExpandRequested = b.clickToExpandRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }

    public static final class Builder {
        private boolean startMuted = true;
        private boolean customControlsRequested;
        private boolean clickToExpandRequested;

        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        @NonNull
        public Builder setCustomControlsRequested(boolean requested) {
            this.customControlsRequested = requested;
            return this;
        }

        @NonNull
        public Builder setClickToExpandRequested(boolean requested) {
            this.clickToExpandRequested = requested;
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
