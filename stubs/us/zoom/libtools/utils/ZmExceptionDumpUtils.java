// Stand-in for the Zoom Video SDK (not served): reports misuse without crashing (logged with a stack trace).
package us.zoom.libtools.utils;

import android.util.Log;

public final class ZmExceptionDumpUtils {
    private static final String TAG = "ZmExceptionDump";

    private ZmExceptionDumpUtils() { }

    public static void throwIllegalThreadStateException(String where) {
        Log.e(TAG, "wrong thread: " + where, new IllegalThreadStateException(where));
    }

    public static void throwNullPointException(String where) {
        Log.e(TAG, "null: " + where, new NullPointerException(where));
    }

    public static void throwRuntimeException(RuntimeException e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
