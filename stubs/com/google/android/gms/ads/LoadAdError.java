// Stand-in for the Google Mobile Ads LoadAdError (ads SDK API not served): why an ad did not load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
