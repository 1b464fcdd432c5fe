/*
 * Android device info that reports the vendor from VendorInfo instead of an empty string.
 */
package us.zoom.video_sdk;

public class SdkDeviceInfo extends DeviceInfo.AndroidDeviceInfo {
    @Override
    public String getVendor() {
        return VendorInfo.getVendor();
    }
}
