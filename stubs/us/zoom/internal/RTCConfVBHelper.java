// Stand-in for the Zoom Video SDK (not served): builds the Java annotation helper for a native handle.
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKVideoView;

public final class RTCConfVBHelper {
    private RTCConfVBHelper() { }

    public static ZoomVideoSDKAnnotationHelper createAnnotationHelperImpl(ZoomVideoSDKVideoView view, long handle) {
        if (handle == 0) return null;
        if (view != null) JNIMappingHelper.putVideoView(handle, view);
        return new ZoomVideoSDKAnnotationHelper() { };
    }
}
