// Stand-in for the Zoom Video SDK (not served): wraps an app audio source under a handle number.
package us.zoom.internal;

import java.util.concurrent.atomic.AtomicLong;

import us.zoom.sdk.ZoomVideoSDKShareAudioSource;

public class ZoomVideoSDKAudioSourceJNI {
    static final AtomicLong NEXT = new AtomicLong(1);
    private final ZoomVideoSDKShareAudioSource source;
    private final long handle = NEXT.getAndIncrement();

    public ZoomVideoSDKAudioSourceJNI(ZoomVideoSDKShareAudioSource source) {
        this.source = source;
    }

    public long getNativeHandle() {
        return handle;
    }

    public ZoomVideoSDKShareAudioSource getSource() {
        return source;
    }
}
