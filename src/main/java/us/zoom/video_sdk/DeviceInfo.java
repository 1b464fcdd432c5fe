/*
 * Declares the device facts the program asks for, such as model, device name, hardware id, tablet
 * or TV form and log folder. The nested Android implementation forwards most answers to
 * SystemInfoUtils, ZmDeviceUtils and ZmAppUtils. DeviceInfoManager hands it out by default, and
 * subclasses such as SdkDeviceInfo override single answers.
 */
package us.zoom.video_sdk;

import android.os.Build;

import us.zoom.libtools.utils.ZmAppUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmStringUtils;

public interface DeviceInfo {

    public String getModel();

    public String getVendor();

    public String getDeviceName();

    public String getHardwareId();

    public boolean isTablet();

    public boolean isTabletOrTv();

    public String getOsName();

    public String getLogPath();

    public class AndroidDeviceInfo implements DeviceInfo {

        @Override
        public String getModel() {
            try {
                // Surrounding whitespace is trimmed from the build model before it is returned.
                String temp = ZmStringUtils.safeString(Build.MODEL).trim();
                return temp;
            } catch (Throwable t) {
                // Any failure goes to the process's default uncaught exception handler, and the
                // caller then gets an empty string instead of an exception.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                return "";
            }
        }

        @Override
        public String getVendor() {
            // The base implementation reports no vendor; SdkDeviceInfo overrides this.
            return "";
        }

        @Override
        public String getDeviceName() {
            return SystemInfoUtils.getDeviceName();
        }

        @Override
        public String getHardwareId() {
            return SystemInfoUtils.getHardwareId();
        }

        @Override
        public boolean isTablet() {
            return ZmDeviceUtils.isTabletNew();
        }

        @Override
        public boolean isTabletOrTv() {
            return ZmDeviceUtils.isTabletOrTV();
        }

        @Override
        public String getOsName() {
            return "Android";
        }

        @Override
        public String getLogPath() {
            return ZmAppUtils.getLogParentPath();
        }

    }

}
