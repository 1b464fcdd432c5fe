// Stand-in for a renamed Zoom/UVC internal (not served): USB device filter; -1 or null fields match anything, class/subclass/protocol also match on any interface.
package com.belrozo.nydus;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

public class DeviceFilter {
    public final int mVendorId;
    public final int mProductId;
    public final int mClass;
    public final int mSubclass;
    public final int mProtocol;
    public final String mManufacturerName;
    public final String mProductName;
    public final String mSerialNumber;
    public final boolean isExclude;

    public DeviceFilter(int vid, int pid, int clasz, int subclass, int protocol,
                        String manufacturer, String product, String serialNum, boolean isExclude) {
        this.mVendorId = vid;
        this.mProductId = pid;
        this.mClass = clasz;
        this.mSubclass = subclass;
        this.mProtocol = protocol;
        this.mManufacturerName = manufacturer;
        this.mProductName = product;
        this.mSerialNumber = serialNum;
        this.isExclude = isExclude;
    }

    private boolean matches(int clasz, int subclass, int protocol) {
        return (mClass == -1 || clasz == mClass)
                && (mSubclass == -1 || subclass == mSubclass)
                && (mProtocol == -1 || protocol == mProtocol);
    }

    private static boolean eq(String want, String have) {
        return want == null || want.equals(have);
    }

    /** True when the device passes this filter (an exclude filter never matches). */
    public boolean matches(UsbDevice device) {
        if (device == null || isExclude) return false;
        if (mVendorId != -1 && device.getVendorId() != mVendorId) return false;
        if (mProductId != -1 && device.getProductId() != mProductId) return false;
        if (!eq(mManufacturerName, device.getManufacturerName())) return false;
        if (!eq(mProductName, device.getProductName())) return false;
        String serial = null;
        if (mSerialNumber != null) {
            try {
                serial = device.getSerialNumber();
            } catch (SecurityException e) {
                return false;
            }
        }
        if (!eq(mSerialNumber, serial)) return false;
        if (matches(device.getDeviceClass(), device.getDeviceSubclass(), device.getDeviceProtocol())) return true;
        int n = device.getInterfaceCount();
        for (int i = 0; i < n; i++) {
            UsbInterface intf = device.getInterface(i);
            if (matches(intf.getInterfaceClass(), intf.getInterfaceSubclass(), intf.getInterfaceProtocol())) return true;
        }
        return false;
    }
}
