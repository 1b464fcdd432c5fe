// Stand-in for the Zoom Video SDK (not served): joins values into one string.
package us.zoom.video_sdk;

public final class StringConcat {
    private StringConcat() { }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) for (Object p : parts) sb.append(p);
        return sb.toString();
    }
}
