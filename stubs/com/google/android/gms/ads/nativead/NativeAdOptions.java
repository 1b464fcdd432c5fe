// Stand-in for the Google Mobile Ads NativeAdOptions (ads SDK API not served).
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    @Nullable private final VideoOptions videoOptions;

    private NativeAdOptions(Builder b) {
        videoOptions = b.videoOptions;
    }

    @Nullable
    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    /**
     * Keeps only video options; the SDK builder also sets AdChoices placement and media aspect
     * ratio.
     */
    public static final class Builder {
        @Nullable private VideoOptions videoOptions;

        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions options) {
            videoOptions = options;
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
