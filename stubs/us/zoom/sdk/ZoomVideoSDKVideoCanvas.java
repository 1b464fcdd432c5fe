// Stand-in for the Zoom Video SDK (not served): a user's video canvas; records which views subscribe, nothing is rendered.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class ZoomVideoSDKVideoCanvas {
    private final ZoomVideoSDKUser owner;
    private final List<ZoomVideoSDKVideoView> views = new ArrayList<>();
    private volatile boolean videoOn;

    public ZoomVideoSDKVideoCanvas(ZoomVideoSDKUser owner) {
        this.owner = owner;
    }

    /**
     * Only stores the view and passes the user, aspect and resolution to it; unlike the Zoom Video
     * SDK, which renders the user's video there, nothing is drawn.
     */
    public synchronized int subscribe(ZoomVideoSDKVideoView view, ZoomVideoSDKVideoAspect aspect, ZoomVideoSDKVideoResolution resolution) {
        if (view == null || aspect == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        if (!views.contains(view)) views.add(view);
        view.attach(owner, aspect, resolution);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public synchronized int unSubscribe(ZoomVideoSDKVideoView view) {
        if (view == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        if (!views.remove(view)) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        view.detach();
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public synchronized List<ZoomVideoSDKVideoView> getSubscribedViews() {
        return new ArrayList<>(views);
    }

    public ZoomVideoSDKVideoStatus getVideoStatus() {
        return new ZoomVideoSDKVideoStatus(videoOn);
    }

    /** Used by the video helper stand-in. */
    public void setVideoOn(boolean on) {
        videoOn = on;
    }
}
