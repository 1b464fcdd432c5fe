/*
 * Holds the process-wide DeviceInfo: Holder creates the single manager on first access, and
 * getDeviceInfo builds an AndroidDeviceInfo on first use unless setDeviceInfo installed another
 * one.
 */
package us.zoom.video_sdk;

public class DeviceInfoManager {

    public DeviceInfo deviceInfo = null;

    public DeviceInfo getDeviceInfo() {
        // After setDeviceInfo(null), the next call creates a fresh AndroidDeviceInfo.
        if (this.deviceInfo == null) {
            this.deviceInfo = new DeviceInfo.AndroidDeviceInfo();
        }
        return this.deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public static DeviceInfoManager getInstance() {
        return DeviceInfoManager.Holder.instance;
    }


    public static final class Holder {
        public static final DeviceInfoManager instance = new DeviceInfoManager();
    }

}
