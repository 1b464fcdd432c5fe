// Stand-in for the Google Mobile Ads MediaView (ads SDK API not served): a FrameLayout that shows a media content's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    @Nullable private MediaContent mediaContent;
    @Nullable private ImageView.ScaleType imageScaleType;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a main image is ever shown and video content is ignored, whereas the SDK's MediaView
     * plays an ad's video.
     */
    public void setMediaContent(@Nullable MediaContent content) {
        mediaContent = content;
        removeAllViews();
        if (content != null && content.getMainImage() != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(content.getMainImage());
            if (imageScaleType != null) image.setScaleType(imageScaleType);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setImageScaleType(@Nullable ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
    }
}
