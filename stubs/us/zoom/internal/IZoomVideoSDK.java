// Stand-in for the Zoom Video SDK (not served): native engine entry; there is no native library, so every native helper handle is 0.
package us.zoom.internal;

public final class IZoomVideoSDK {
    private IZoomVideoSDK() { }

    public static long getShareHelper() {
        return 0L;
    }

    public static long getSubSessionHelper() {
        return 0L;
    }
}
