// Stand-in for the Zoom Video SDK (not served): collection helpers.
package us.zoom.libtools.utils;

import java.util.Collection;

public final class ZmCollectionsUtils {
    private ZmCollectionsUtils() { }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
