// Stand-in for the Zoom Video SDK (not served): device form-factor checks from the current configuration.
package us.zoom.libtools.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class ZmDeviceUtils {
    private ZmDeviceUtils() { }

    private static Configuration config() {
        Context c = ZMContextUtil.getContext();
        return c == null ? null : c.getResources().getConfiguration();
    }

    /** A tablet has a smallest screen width of at least 600dp. */
    public static boolean isTabletNew() {
        Configuration cfg = config();
        return cfg != null && cfg.smallestScreenWidthDp >= 600;
    }

    public static boolean isTabletOrTV() {
        Configuration cfg = config();
        if (cfg == null) return false;
        boolean tv = (cfg.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        return tv || cfg.smallestScreenWidthDp >= 600;
    }
}
