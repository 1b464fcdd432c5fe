// Stand-in for the Zoom Video SDK (not served): holds the application context (set by ZoomVideoSDK.initialize).
package us.zoom.libtools.utils;

import android.content.Context;

public final class ZMContextUtil {
    private static volatile Context context;

    private ZMContextUtil() { }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c;
    }
}
