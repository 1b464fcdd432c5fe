// Stand-in for the Zoom Video SDK (not served): camera sharing state; no camera is driven here, so a share never starts.
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKCameraShareView;
import us.zoom.sdk.ZoomVideoSDKErrors;

public class ZoomVideoSDKShareCameraHelper {
    private static ZoomVideoSDKShareCameraHelper instance;
    private boolean sharing;
    private boolean paused;

    public static synchronized ZoomVideoSDKShareCameraHelper getInstance() {
        if (instance == null) instance = new ZoomVideoSDKShareCameraHelper();
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    public synchronized boolean isInCameraSharing() {
        return sharing;
    }

    public synchronized int startShareCamera(ZoomVideoSDKCameraShareView view) {
        if (view == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        // A non-null view still gets a not-started error and sharing is never set, so pause and
        // resume here always report not sharing, unlike the SDK, where a camera share can start.
        return ZoomVideoSDKErrors.Errors_Session_Share_Camera_Video_Not_Start;
    }

    public synchronized int pauseCameraShareForAnnotation() {
        if (!sharing) return ZoomVideoSDKErrors.Errors_Session_Share_You_Are_Not_Sharing;
        paused = true;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public synchronized int resumeCameraShareForAnnotation() {
        if (!sharing) return ZoomVideoSDKErrors.Errors_Session_Share_You_Are_Not_Sharing;
        paused = false;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public synchronized void stopShare() {
        sharing = false;
        paused = false;
    }
}
