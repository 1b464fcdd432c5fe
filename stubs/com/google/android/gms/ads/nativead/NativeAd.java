// Stand-in for the Google Mobile Ads NativeAd (ads SDK API not served): the ad's assets; never produced, as no ad loads.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract String getStore();

    @Nullable
    public abstract Image getIcon();

    @Nullable
    public abstract Double getStarRating();

    @Nullable
    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();

        @Nullable
        public abstract Uri getUri();

        public abstract double getScale();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
