// Stand-in for the Zoom Video SDK (not served): app/thread helpers.
package us.zoom.libtools.utils;

import android.content.Context;
import android.os.Looper;

import java.io.File;

public final class ZmAppUtils {
    private ZmAppUtils() { }

    public static boolean isMainThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }

    /** Directory for SDK logs: <files dir>/logs, or "" before a context is known. */
    public static String getLogParentPath() {
        Context c = ZMContextUtil.getContext();
        if (c == null || c.getFilesDir() == null) return "";
        return new File(c.getFilesDir(), "logs").getAbsolutePath();
    }
}
