// Stand-in for the Zoom Video SDK (not served): the video surface used in layouts; a plain FrameLayout that remembers its subscription, no renderer.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZoomVideoSDKVideoView extends FrameLayout {
    private ZoomVideoSDKUser user;
    private ZoomVideoSDKVideoAspect aspect;
    private ZoomVideoSDKVideoResolution resolution;

    public ZoomVideoSDKVideoView(Context context) {
        super(context);
    }

    public ZoomVideoSDKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomVideoSDKVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void attach(ZoomVideoSDKUser user, ZoomVideoSDKVideoAspect aspect, ZoomVideoSDKVideoResolution resolution) {
        this.user = user;
        this.aspect = aspect;
        this.resolution = resolution;
    }

    void detach() {
        this.user = null;
        this.aspect = null;
        this.resolution = null;
    }

    public ZoomVideoSDKUser getSubscribedUser() {
        return user;
    }

    public ZoomVideoSDKVideoAspect getVideoAspect() {
        return aspect;
    }

    public ZoomVideoSDKVideoResolution getVideoResolution() {
        return resolution;
    }
}
