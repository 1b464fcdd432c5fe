// Stand-in for the Zoom Video SDK (not served): Android version checks.
package us.zoom.libtools.utils;

import android.os.Build;

public final class ZmOsUtils {
    private ZmOsUtils() { }

    public static boolean isAtLeastJB() { return Build.VERSION.SDK_INT >= 16; }
    public static boolean isAtLeastL() { return Build.VERSION.SDK_INT >= 21; }
    public static boolean isAtLeastN() { return Build.VERSION.SDK_INT >= 24; }
    public static boolean isAtLeastS() { return Build.VERSION.SDK_INT >= 31; }
    public static boolean isAtLeastU() { return Build.VERSION.SDK_INT >= 34; }
}
