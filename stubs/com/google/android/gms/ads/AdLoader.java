// Stand-in for the Google Mobile Ads AdLoader (ads SDK API not served): no ads are served, so every load reports onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    @Nullable private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(@NonNull AdRequest request, int maxNumberOfAds) {
        loading = true;
        // Never requests an ad and ignores maxNumberOfAds: the listener always gets a no-fill
        // error on the main thread, and the native-ad listener is never called, while the SDK
        // performs real loads.
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No fill: ads are not available in this build (" + adUnitId + ")",
                        AdRequest.ERROR_DOMAIN));
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final String adUnitId;
        @Nullable private AdListener adListener;
        @Nullable private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        @Nullable private NativeAdOptions nativeAdOptions;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            adListener = listener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
