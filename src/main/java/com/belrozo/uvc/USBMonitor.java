/*
 * Tracks attached USB devices and tells registered listeners when they are connected, detached or
 * refused permission. Devices are found both by attach, detach and permission broadcasts and by a
 * poll on a background thread every two seconds, and are keyed in a concurrent map to controllers.
 * A controller begins ATTACHED, becomes CONNECTED once permission is held, becomes CANCELED on
 * denial and DETACHED on removal. start must run before anything else, since almost every method
 * returns early until the volatile started flag is set. A caller can open a connected device by
 * its unique id to obtain a file descriptor, and close it the same way.
 */
package com.belrozo.uvc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.nydus.DeviceFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.video_sdk.ReceiverRegistrar;

public final class USBMonitor {
    public static final String TAG = "USBMonitor";

    /**
     * ACTION_USB_PERMISSION
     */
    public static final String PERMISSION_ACTION_PREFIX = "us.zoom.sdk.USB_PERMISSION.";
    /**
     * Adding hashCode makes the action differ between monitor instances, so one monitor's receiver
     * never matches another monitor's permission result.
     */
    public final String permissionAction = PERMISSION_ACTION_PREFIX + hashCode();

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * monitor.
     */
    public volatile static USBMonitor sInstance;

    public UsbManager usbManager;
    public DeviceFilter deviceFilter;
    /**
     * Concurrent because the poll thread snapshots the keys while main-thread handlers add and
     * remove entries.
     */
    public final ConcurrentHashMap<UsbDevice, UsbDeviceController> controllers = new ConcurrentHashMap<>();

    public List<DeviceListener> listeners = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because the broadcast receiver, the poll thread and the main thread all read it
     * without locking.
     */
    public volatile boolean started;
    public Handler pollHandler;
    public CameraApiChecker cameraChecker;

    public static USBMonitor getInstance() {
        if (sInstance == null) {
            synchronized (USBMonitor.class) {
                if (sInstance == null) {
                    sInstance = new USBMonitor();
                }
            }
        }

        return sInstance;
    }

    /**
     * The first controller whose info carries the id has its connection closed. The controller
     * stays in the map, so openDevice can reopen it, and true is returned even if no connection
     * was open.
     */
    public boolean closeDevice(String uniqueId) {
        if (TextUtils.isEmpty(uniqueId)) {
            return false;
        }
        for (UsbDeviceController deviceController : controllers.values()) {
            if (deviceController == null) {
                continue;
            }
            DeviceInfo deviceInfo = deviceController.getInfo();
            if (deviceInfo == null) {
                continue;
            }
            if (uniqueId.equals(deviceInfo.uniqueId)) {
                deviceController.close();
                return true;
            }
        }
        return false;
    }

    /**
     * register BroadcastReceiver to monitor USB events
     */
    public final void register(Context context) throws IllegalStateException {
        // Takes the same lock as the synchronized methods. A non-null permissionIntent serves as
        // the "already registered" flag, so a second call does nothing.
        synchronized (USBMonitor.this) {
            if (permissionIntent != null) {
                return;
            }
            ZMLog.i(TAG, "register");
            try {
                // The pending intent is immutable when isAtLeastU is true, mutable when only
                // isAtLeastS is true, and created with no flag otherwise. A mutable intent lets
                // the system add the device and granted extras that the receiver reads.
                if (ZmOsUtils.isAtLeastU()) {
                    permissionIntent = PendingIntent.getBroadcast(context, 0,
                            new Intent(permissionAction), PendingIntent.FLAG_IMMUTABLE);
                } else if (ZmOsUtils.isAtLeastS()) {
                    permissionIntent = PendingIntent.getBroadcast(context, 0,
                            new Intent(permissionAction), PendingIntent.FLAG_MUTABLE);
                } else {
                    permissionIntent = PendingIntent.getBroadcast(context, 0,
                            new Intent(permissionAction), 0);
                }
                final IntentFilter filter = new IntentFilter(permissionAction);
                filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                ReceiverRegistrar.registerReceiver(context, mUsbReceiver, filter, false);
            } catch (Exception e) {
                // Failures are logged and swallowed, not rethrown, even though the method declares
                // IllegalStateException.
                ZMLog.i(TAG, "register fail: mPermissionIntent: " + (permissionIntent == null) + e);
            }
        }
    }

    /**
     * Clearing permissionIntent lets a later register run again. A failed unregisterReceiver is
     * only logged.
     */
    public final synchronized void unregister(Context context) throws IllegalStateException {
        if (permissionIntent == null) {
            return;
        }
        try {
            context.unregisterReceiver(mUsbReceiver);
        } catch (Exception e) {
            ZMLog.i(TAG, e, "unregisterReceiver error");
        }
        permissionIntent = null;
    }

    public final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Broadcasts that arrive between register and the end of start are dropped, because
            // started is set last.
            if (!started) {
                return;
            }
            final String action = intent.getAction();
            ZMLog.i(TAG, "onReceive action: " + action);
            if (permissionAction.equals(action)) {
                // Handled under the monitor lock, the same lock that requestPermission holds while
                // it starts a request.
                synchronized (USBMonitor.this) {
                    final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // permission granted
                        if (device != null) {
                            ZMLog.i(TAG, "request permission result: granted");
                            processConnect(device);
                        }
                    } else {
                        // permission denied
                        ZMLog.i(TAG, "request permission result: denied");
                        // Runs even when the device extra is null; processCancel then returns
                        // early.
                        processCancel(device);
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                processAttach(device);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // detach only if the device is still tracked in the controllers map
                if (device != null && controllers.get(device) != null) {
                    processDetach(device);
                }
            }
        }
    };

    /**
     * Runs on the poll thread and compares the tracked devices with the system list, handing every
     * change to the main thread. Example: tracked {A, B}, system list {B, C}, with B ATTACHED and
     * permitted: it posts detach A, connect B and attach C.
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {

            if (!started) {
                return;
            }

            // Snapshots taken first, so map changes made by the posted handlers cannot disturb
            // these loops.
            HashSet<UsbDevice> cachedDevices = new HashSet<>(controllers.keySet());
            HashSet<UsbDevice> devices = new HashSet<>(usbManager.getDeviceList().values());

            // check detach and granted permission
            for (UsbDevice device : cachedDevices) {
                UsbDeviceController deviceController = controllers.get(device);
                if (deviceController == null) {
                    continue;
                }
                if (!devices.contains(device)) {
                    mainHandler.post(() -> processDetach(device));
                } else if (usbManager.hasPermission(device) && deviceController.getStatus2() == UsbDeviceStatus.ATTACHED) {
                    mainHandler.post(() -> processConnect(device));
                }
            }

            // check attach
            for (UsbDevice device : devices) {
                if (!cachedDevices.contains(device)) {
                    mainHandler.post(() -> processAttach(device));
                }
            }

            // Reschedules itself. Once started is false, the early return stops the chain.
            pollHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Each call starts a new HandlerThread, which keeps running until its looper is quit, as stop
     * does.
     */
    public static Handler createHandler(final String name) {
        final HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public final void initManagers(Context context) {
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Only devices this filter accepts get a controller in processAttach.
        deviceFilter = new DeviceFilter(-1, -1, UsbConstants.USB_CLASS_MISC, 2, -1, null, null, null, false);
    }

    public void addListener(DeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DeviceListener listener) {
        listeners.remove(listener);
    }

    public void start(Context context) {
        start(context, null);
    }

    /**
     * The poll thread and receiver are set up before started becomes true, and the first poll runs
     * after one second. A repeated call, a null context or a missing USB service leaves the
     * monitor as it was.
     */
    public void start(Context context, CameraApiChecker cameraChecker) {
        ZMLog.i(TAG, "start isStarted: " + started);
        if (started) {
            return;
        }
        if (context == null) {
            ZMLog.i(TAG, "start, context is null");
            return;
        }
        // On television devices the monitor never starts, so every public query returns empty or
        // false.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return;
        }

        initManagers(context);

        if (usbManager == null) {
            return;
        }

        register(context);

        this.cameraChecker = cameraChecker;
        pollHandler = createHandler("USBMonitor");
        pollHandler.postDelayed(pollRunnable, 1000);

        started = true;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /**
     * started stays true until the very end, because processDetach returns early once it is false.
     * The tracked devices are therefore detached, and listeners told, before the listeners are
     * cleared.
     */
    public void stop(Context context) {
        ZMLog.i(TAG, "destroy isStarted: " + started);
        if (context == null) {
            return;
        }
        if (!started) {
            return;
        }
        // Only a pending poll is removed. A run already in progress can still post work to the
        // main thread.
        pollHandler.removeCallbacks(pollRunnable);
        // remove broadcast receiver
        unregister(context);
        // close all connecting devices
        HashSet<UsbDevice> cachedDevices = new HashSet<>(controllers.keySet());

        try {
            for (UsbDevice device : cachedDevices) {
                if (controllers.get(device) != null) {
                    processDetach(device);
                }
            }

        } catch (Exception e) {
            ZMLog.e(TAG, e, "close error");
        }
        controllers.clear();
        listeners.clear();
        try {
            pollHandler.getLooper().quit();
        } catch (Exception e) {
            ZMLog.e(TAG, e, "quit error");
        }
        started = false;
    }

    public UsbManager getUsbManager() {
        return this.usbManager;
    }

    public boolean hasPermission(final UsbDevice device) {
        if (!started) {
            return false;
        }
        return (device != null) && usbManager.hasPermission(device);
    }

    /**
     * A device is skipped when the camera checker says the camera API can see it. Otherwise a
     * device the filter accepts gets a fresh ATTACHED controller, replacing any earlier one for
     * the same key, and permission is requested at once.
     */
    public final void processAttach(final UsbDevice device) {
        if (!started) {
            return;
        }
        ZMLog.i(TAG, "processAttach device=" + (device != null ? device.getProductId() : "null"));
        if (device == null) {
            return;
        }
        if (cameraChecker != null && cameraChecker.canRecognize()) {
            ZMLog.i(TAG, "processAttach canRecognizeUSBCameraByCameraAPI");
            return;
        }
        if (deviceFilter.matches(device)) {
            // create controller for new device
            final UsbDeviceController deviceController = new UsbDeviceController(this, device);
            controllers.put(device, deviceController);

            requestPermission(device);
        }
    }

    /**
     * The controller leaves the map before anything else. An already DETACHED one triggers no
     * callbacks, and onDetach runs synchronously on the calling thread, unlike onAttach and
     * onCancel, which are posted.
     */
    public final void processDetach(final UsbDevice device) {
        if (!started) {
            return;
        }
        // device is dereferenced here before any null check, so callers must pass a non-null
        // device.
        ZMLog.i(TAG, "processDetach device=" + device.getProductId());

        final UsbDeviceController deviceController = controllers.remove(device);
        if (deviceController == null || deviceController.getStatus2() == UsbDeviceStatus.DETACHED) {
            return;
        }

        deviceController.setDetached();

        for (DeviceListener listener : listeners) {
            listener.onDetach(deviceController);
        }
    }

    /**
     * Returns true when permission is already held, in which case it connects at once, or when the
     * request was handed to the system, whose answer arrives later through the receiver. Returns
     * false when not started, not registered, or when the request throws; the last two also cancel
     * the device.
     */
    public synchronized boolean requestPermission(final UsbDevice device) {
        ZMLog.i(TAG, "request permission device=" + device.getProductId());
        if (!started) {
            return false;
        }
        boolean result = false;
        if (permissionIntent != null) {
            final boolean has = usbManager.hasPermission(device);
            ZMLog.i(TAG, "request permission, has permission: " + has);
            if (has) {
                processConnect(device);
            } else {
                try {
                    ZMLog.i(TAG, "start request permission...");
                    usbManager.requestPermission(device, permissionIntent);
                } catch (Exception e) {
                    ZMLog.e(TAG, e, "request permission failed");
                    processCancel(device);
                    return result;
                }
            }
            result = true;
        } else {
            // this should NOT happen
            ZMLog.i(TAG, "request permission failed, not registered?");
            processCancel(device);
        }
        return result;
    }

    /**
     * Untracked devices are ignored. The status changes before the listeners are posted, so a
     * second call from both the poll and the receiver sees CONNECTED and does not notify twice.
     */
    public final void processConnect(final UsbDevice device) {
        if (!started) {
            return;
        }
        ZMLog.i(TAG, "processConnect device=" + device.getProductId());
        UsbDeviceController deviceController = controllers.get(device);
        if (deviceController != null) {
            if (deviceController.getStatus2() != UsbDeviceStatus.CONNECTED) {
                deviceController.status = UsbDeviceStatus.CONNECTED;
                for (DeviceListener listener : listeners) {
                    mainHandler.post(() -> listener.onAttach(deviceController));
                }
            }
        }
    }

    /**
     * The controller stays in the map as CANCELED. The poll therefore neither re-requests
     * permission nor re-attaches it until the device disappears and returns.
     */
    public final void processCancel(final UsbDevice device) {
        if (!started || device == null) {
            return;
        }
        ZMLog.i(TAG, "processCancel device=" + device.getProductId());
        UsbDeviceController controller = controllers.get(device);
        if (controller != null) {
            controller.setCanceled();

            for (DeviceListener listener : listeners) {
                mainHandler.post(() -> listener.onCancel(controller));
            }
        }
    }

    /**
     * get device info. can be used from outside
     *
     * @return info of every tracked device
     */
    public List<DeviceInfo> getDeviceInfoList() {
        List<DeviceInfo> deviceList = new ArrayList<>();

        if (!started) {
            return deviceList;
        }

        // The values are copied into a set so the loop is not affected by concurrent map changes.
        // A controller whose info is null adds a null entry to the list.
        HashSet<UsbDeviceController> controllerSet = new HashSet<>(controllers.values());
        for (UsbDeviceController deviceController : controllerSet) {
            if (deviceController == null) {
                continue;
            }
            DeviceInfo deviceInfo = deviceController.getInfo();
            deviceList.add(deviceInfo);
        }

        return deviceList;
    }

    /**
     * Returns only CONNECTED devices, as ids in the form deviceId:vendorId:productId, for example
     * "1003:1133:2085".
     */
    public HashSet<String> getConnectedUniqueIds() {
        HashSet<String> idSet = new HashSet<>();
        if (!started) {
            return idSet;
        }

        HashSet<UsbDeviceController> controllerSet = new HashSet<>(controllers.values());
        for (UsbDeviceController deviceController : controllerSet) {
            if (deviceController == null) {
                continue;
            }
            DeviceInfo deviceInfo = deviceController.getInfo();
            if (deviceInfo != null) {
                // ensure connected
                if (deviceController.getStatus2() == UsbDeviceStatus.CONNECTED) {
                    idSet.add(String.valueOf(deviceInfo.uniqueId));
                }
            }
        }
        return idSet;
    }

    /**
     * Returns the file descriptor from the first controller whose id matches. Returns -1 for an
     * empty id, no match, or a failed open.
     */
    public int openDevice(String uniqueId) {
        if (TextUtils.isEmpty(uniqueId)) {
            return -1;
        }
        for (UsbDeviceController deviceController : controllers.values()) {
            if (deviceController == null) {
                continue;
            }
            DeviceInfo deviceInfo = deviceController.getInfo();
            if (deviceInfo == null) {
                continue;
            }
            if (uniqueId.equals(deviceInfo.uniqueId)) {
                return deviceController.open();
            }
        }
        ZMLog.i(TAG, "openDevice not found. uniqueId: " + uniqueId);
        return -1;
    }

    /**
     * Information about a USB device.
     */
    public static class DeviceInfo {
        /**
         * Set by createDeviceInfo as deviceId:vendorId:productId.
         */
        public String uniqueId;
        public int productId, deviceId, vendorId;
        public String deviceName, productName;
        public int fileDescriptor;

        public DeviceInfo() {

        }

        /**
         * uniqueId and fileDescriptor are left as they are here. createDeviceInfo rewrites
         * uniqueId only when it has a device, and fileDescriptor only when it has a connection.
         */
        public final void reset() {
            productId = vendorId = deviceId = 0;
            deviceName = productName = null;
        }

        @Override
        public String toString() {
            // A null productName is printed as an empty string. uniqueId, deviceName and
            // fileDescriptor are not included.
            return String.format("UsbDevice:deviceId=%d,vendorId=%d,productId=%d,productName=%s", deviceId, vendorId, productId, productName == null ? "" : productName);
        }
    }

    /**
     * onAttach and onCancel are posted to the main looper. onDetach is invoked directly on
     * whichever thread runs processDetach.
     */
    public interface DeviceListener {
        void onAttach(UsbDeviceController controller);

        void onDetach(UsbDeviceController controller);

        void onCancel(UsbDeviceController controller);
    }

    public interface CameraApiChecker {
        /**
         * Returning true makes processAttach ignore the device completely.
         */
        boolean canRecognize();
    }

    public enum UsbDeviceStatus {
        ATTACHED(0),
        CONNECTED(1),
        DETACHED(2),
        CANCELED(3);

        private final int status;

        UsbDeviceStatus(int status) {
            this.status = status;
        }

        /**
         * Returns a new array on each call, in declaration order, so callers may change it freely.
         */
        public static UsbDeviceStatus[] allStatuses() {
            return new UsbDeviceStatus[]{
                    UsbDeviceStatus.ATTACHED, UsbDeviceStatus.CONNECTED,
                    UsbDeviceStatus.DETACHED, UsbDeviceStatus.CANCELED
            };
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Wrapper of a UsbDevice and its UsbDeviceConnection.
     */
    public static final class UsbDeviceController implements Cloneable {
        /**
         * Weak references, so the controller keeps neither the device nor the monitor alive. open
         * returns -1 once either has been collected.
         */
        public final WeakReference<UsbDevice> deviceRef;
        public final WeakReference<USBMonitor> monitorRef;
        public UsbDeviceConnection connection;
        public UsbDeviceStatus status;
        public DeviceInfo info;

        /**
         * Info is built without a connection, so fileDescriptor starts at 0 until open succeeds.
         */
        public UsbDeviceController(final USBMonitor monitor, final UsbDevice device) {
            ZMLog.i(TAG, "UsbDeviceController: constructor");
            monitorRef = new WeakReference<USBMonitor>(monitor);
            deviceRef = new WeakReference<UsbDevice>(device);
            status = UsbDeviceStatus.ATTACHED;
            info = createDeviceInfo(device, null, null);
        }

        public void setCanceled() {
            status = UsbDeviceStatus.CANCELED;
        }

        public void setDetached() {
            status = UsbDeviceStatus.DETACHED;
        }

        /**
         * Synchronized with getConnection. Nulling the field makes a repeated close a no-op, and
         * the status is left unchanged.
         */
        public synchronized void close() {
            ZMLog.i(TAG, "UsbDeviceController: close device");
            if (connection != null) {
                connection.close();
                connection = null;
            }
        }

        /**
         * @return file descriptor
         */
        public int open() {
            final USBMonitor monitor = monitorRef.get();
            final UsbDevice device = deviceRef.get();
            if (monitor == null || device == null) {
                return -1;
            }
            // If the first openDevice returns null, a second attempt follows immediately with no
            // delay.
            connection = monitor.usbManager.openDevice(device);
            if (connection == null) {
                ZMLog.e(TAG, "UsbDeviceController: openDevice failed, wait and try again");
                connection = monitor.usbManager.openDevice(device);
            }

            // info is replaced with a fresh object. If both opens failed, fileDescriptor keeps its
            // default of 0, and -1 is returned instead.
            info = createDeviceInfo(device, connection, null);

            if (connection == null) {
                ZMLog.e(TAG, "UsbDeviceController: could not connect to device: " + info.productId);
                return -1;
            }

            return info.fileDescriptor;
        }

        public synchronized UsbDeviceConnection getConnection() {
            return connection;
        }

        public UsbDevice getDevice() {
            return deviceRef.get();
        }

        @Override
        public boolean equals(final Object o) {
            if (o == null) {
                return false;
            }
            if (o instanceof UsbDeviceController) {
                UsbDevice device = ((UsbDeviceController) o).deviceRef.get();
                if (device == null) {
                    return deviceRef.get() == null;
                } else {
                    return device.equals(deviceRef.get());
                }
            } else if (o instanceof UsbDevice) {
                return o.equals(deviceRef.get());
            }
            // Any other type falls back to identity comparison.
            return super.equals(o);
        }

        public DeviceInfo getInfo() {
            return info;
        }

        public UsbDeviceStatus getStatus2() {
            return status;
        }

        public USBMonitor getMonitor() {
            return monitorRef.get();
        }
    }

    /**
     * Fills _info in place when one is given, otherwise a new object. Example: device 1003, vendor
     * 1133, product 2085, name "/dev/bus/usb/001/003", no product name gives uniqueId
     * "1003:1133:2085", productName "USB Camera" and deviceName "/dev/bus/usb/001/003,USB Camera".
     * A null device gives only the reset fields.
     */
    public static DeviceInfo createDeviceInfo(final UsbDevice device,
                                              UsbDeviceConnection connection,
                                              final DeviceInfo _info) {
        DeviceInfo info;
        if (_info == null) {
            info = new DeviceInfo();
        } else {
            info = _info;
        }
        info.reset();
        if (device != null) {
            info.deviceId = device.getDeviceId();
            info.vendorId = device.getVendorId();
            info.productId = device.getProductId();
            info.uniqueId = info.deviceId + ":" + info.vendorId + ":" + info.productId;
            info.productName = device.getProductName();
            if (TextUtils.isEmpty(info.productName)) {
                info.productName = "USB Camera";
            }
            info.deviceName = device.getDeviceName();
            // A name that is empty or lacks the /dev/bus/usb prefix is replaced by the bare prefix
            // before the product name is appended.
            if (TextUtils.isEmpty(info.deviceName) || !info.deviceName.contains("/dev/bus/usb")) {
                info.deviceName = "/dev/bus/usb";
            }
            info.deviceName += "," + info.productName;

            if (connection != null) {
                info.fileDescriptor = connection.getFileDescriptor();
            }
        }
        return info;
    }

    /**
     * Non-null means the receiver is registered. It is read and written under the instance lock in
     * register, unregister and requestPermission.
     */
    public PendingIntent permissionIntent;
}
