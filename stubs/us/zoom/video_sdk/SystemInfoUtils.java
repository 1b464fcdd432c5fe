// Stand-in for the Zoom Video SDK (not served): device facts from android.os.Build and Settings.
package us.zoom.video_sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import us.zoom.libtools.utils.ZMContextUtil;

public final class SystemInfoUtils {
    private SystemInfoUtils() { }

    private static String s(String v) { return v == null ? "" : v; }

    public static String getProductName() { return s(Build.PRODUCT); }

    public static String getDeviceName() { return (s(Build.MANUFACTURER) + " " + s(Build.MODEL)).trim(); }

    public static String getHardwareId() {
        Context c = ZMContextUtil.getContext();
        if (c == null) return "";
        try {
            return s(Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getSystemProperty() { return s(Build.FINGERPRINT); }

    public static String[] getSupportedAbis() { return Build.SUPPORTED_ABIS == null ? new String[0] : Build.SUPPORTED_ABIS.clone(); }

    public static String getSystemVersion() { return s(Build.VERSION.RELEASE); }
}
