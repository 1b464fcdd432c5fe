/*
 * Static facade for system facts. Product and device name, hardware id, system property, supported
 * ABIs and system version come from SystemInfoUtils, and the language comes from LocaleProvider's
 * current locale.
 */
package us.zoom.video_sdk;

import us.zoom.libtools.utils.ZmStringUtils;

public class SystemInfo {
    public static final String logTag = "SystemInfoAcquisition";

    public static String getProductName() {
        return SystemInfoUtils.getProductName();
    }

    public static String getDeviceName() {
        return SystemInfoUtils.getDeviceName();
    }

    public static String getHardwareId() {
        return SystemInfoUtils.getHardwareId();
    }

    public static String getLanguage2() {
        // Returns the current locale's language code, such as en, passed through safeString.
        return ZmStringUtils.safeString(LocaleProvider.getLocale().getLanguage());
    }

    public static String getSystemProperty() {
        return SystemInfoUtils.getSystemProperty();
    }

    public static String[] getSupportedAbis() {
        return SystemInfoUtils.getSupportedAbis();
    }

    public static String getSystemVersion() {
        return SystemInfoUtils.getSystemVersion();
    }
}
