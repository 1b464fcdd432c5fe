// Stand-in for the Zoom Video SDK (not served): maps native handles to Java objects.
package us.zoom.internal;

import java.util.HashMap;
import java.util.Map;

import us.zoom.sdk.SubSessionKit;
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKVideoView;

public final class JNIMappingHelper {
    private static final Map<Long, SubSessionKit> subSessions = new HashMap<>();
    private static final Map<Long, ZoomVideoSDKVideoView> views = new HashMap<>();
    private static final Map<ZoomVideoSDKAnnotationHelper, Long> annotationKeys = new HashMap<>();

    private JNIMappingHelper() { }

    public static synchronized SubSessionKit getSubSessionKit(Long handle) {
        return subSessions.get(handle);
    }

    public static synchronized ZoomVideoSDKVideoView getVideoViewFromNativeHandle(long handle) {
        return views.get(handle);
    }

    public static synchronized void updateNativeHandleKey(ZoomVideoSDKAnnotationHelper helper, long handle) {
        if (helper != null) annotationKeys.put(helper, handle);
    }

    public static synchronized void putVideoView(long handle, ZoomVideoSDKVideoView view) {
        views.put(handle, view);
    }
}
