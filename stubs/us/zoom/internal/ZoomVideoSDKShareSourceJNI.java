// Stand-in for the Zoom Video SDK (not served): wraps an app share source under a handle number.
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKShareSource;

public class ZoomVideoSDKShareSourceJNI {
    private final ZoomVideoSDKShareSource source;
    private final long handle = ZoomVideoSDKAudioSourceJNI.NEXT.getAndIncrement();

    public ZoomVideoSDKShareSourceJNI(ZoomVideoSDKShareSource source) {
        this.source = source;
    }

    public long getNativeHandle() {
        return handle;
    }

    public ZoomVideoSDKShareSource getSource() {
        return source;
    }
}
