// Stand-in for the Google Mobile Ads MediaContent (ads SDK API not served): an ad's main media.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    @Nullable
    VideoController getVideoController();

    @Nullable
    Drawable getMainImage();
}
