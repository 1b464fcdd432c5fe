// Stand-in for the Zoom Video SDK (not served): device vendor from android.os.Build.
package us.zoom.video_sdk;

import android.os.Build;

public final class VendorInfo {
    private VendorInfo() { }

    public static String getVendor() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }
}
