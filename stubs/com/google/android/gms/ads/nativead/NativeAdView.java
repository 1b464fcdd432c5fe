// Stand-in for the Google Mobile Ads NativeAdView (ads SDK API not served): a FrameLayout remembering which child shows which asset.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

public class NativeAdView extends FrameLayout {
    @Nullable private NativeAd nativeAd;
    @Nullable private MediaView mediaView;
    @Nullable private View headlineView;
    @Nullable private View bodyView;
    @Nullable private View callToActionView;
    @Nullable private View storeView;
    @Nullable private View iconView;
    @Nullable private View starRatingView;
    @Nullable private View priceView;
    @Nullable private View advertiserView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the ad here; the SDK's NativeAdView also registers it with the asset views to
     * track impressions and clicks.
     */
    public void setNativeAd(@Nullable NativeAd ad) {
        nativeAd = ad;
    }

    @Nullable
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroy() {
        nativeAd = null;
    }

    @Nullable public MediaView getMediaView() { return mediaView; }
    public void setMediaView(@Nullable MediaView v) { mediaView = v; }
    @Nullable public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(@Nullable View v) { headlineView = v; }
    @Nullable public View getBodyView() { return bodyView; }
    public void setBodyView(@Nullable View v) { bodyView = v; }
    @Nullable public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(@Nullable View v) { callToActionView = v; }
    @Nullable public View getStoreView() { return storeView; }
    public void setStoreView(@Nullable View v) { storeView = v; }
    @Nullable public View getIconView() { return iconView; }
    public void setIconView(@Nullable View v) { iconView = v; }
    @Nullable public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(@Nullable View v) { starRatingView = v; }
    @Nullable public View getPriceView() { return priceView; }
    public void setPriceView(@Nullable View v) { priceView = v; }
    @Nullable public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(@Nullable View v) { advertiserView = v; }
}
