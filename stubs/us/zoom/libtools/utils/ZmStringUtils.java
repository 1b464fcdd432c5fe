// Stand-in for the Zoom Video SDK (not served): string helpers.
package us.zoom.libtools.utils;

public final class ZmStringUtils {
    private ZmStringUtils() { }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }

    public static String safeString(String s) {
        return s == null ? "" : s;
    }
}
