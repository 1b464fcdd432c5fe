/*
 * Decides Full HD support from Build.MANUFACTURER alone and logs the model and manufacturer on
 * every call.
 */
package us.zoom.video_sdk;

import android.os.Build;

import us.zoom.core.helper.ZMLog;

/**
 * DeviceInfo helper
 */
public class DeviceInfoUtils {

  public static boolean isDeviceSupportFullHD() {
    String MODEL = Build.MODEL;
    String MANUFACTURER = Build.MANUFACTURER;
    ZMLog.d("DeviceInfo", "isDeviceSupportFullHD MODEL:" + MODEL + " MANUFACTURER:" + MANUFACTURER);
    // Only this case-insensitive manufacturer match enables Full HD.
    if(MANUFACTURER.equalsIgnoreCase("Oculus")) {
      return true;
    }

    // FullHD not support by default
    return false;
  }
}
