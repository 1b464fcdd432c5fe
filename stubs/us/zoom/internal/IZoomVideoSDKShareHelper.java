// Stand-in for the Zoom Video SDK (not served): native share calls. No session is ever joined, so starting a share fails; the share flags are kept here.
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKErrors;

/**
 * Unlike the SDK's native engine, starts always fail, stop, pause and resume report not sharing,
 * and each flag setter only stores its value in one static field, ignoring the helper handle.
 */
public final class IZoomVideoSDKShareHelper {
    private static volatile boolean locked, multiShare, viewerAnnotationDisabled, deviceAudio, playSharingAudio;

    private IZoomVideoSDKShareHelper() { }

    public static int startShareView(long helper, long hViewOrWindow, ShareOption option) { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
    public static int startSharingExternalSource(long helper, long source, long audioSource, boolean hd) { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
    public static int stopShare(long helper) { return ZoomVideoSDKErrors.Errors_Session_Share_You_Are_Not_Sharing; }
    public static int pauseShare(long helper) { return ZoomVideoSDKErrors.Errors_Session_Share_You_Are_Not_Sharing; }
    public static int resumeShare(long helper) { return ZoomVideoSDKErrors.Errors_Session_Share_You_Are_Not_Sharing; }
    public static boolean isSharingOut(long helper) { return false; }
    public static boolean isOtherSharing(long helper) { return false; }
    public static boolean isAnnotationFeatureSupport(long helper) { return false; }
    public static long createAnnotationHelper(long helper, long renderHandle) { return 0L; }
    public static int destroyAnnotationHelper(long helper, long annotationHandle) { return ZoomVideoSDKErrors.Errors_Wrong_Usage; }

    public static int disableViewerAnnotation(long helper, boolean disable) { viewerAnnotationDisabled = disable; return ZoomVideoSDKErrors.Errors_Success; }
    public static boolean isViewerAnnotationDisabled(long helper) { return viewerAnnotationDisabled; }
    public static int lockShare(long helper, boolean lock) { locked = lock; return ZoomVideoSDKErrors.Errors_Success; }
    public static boolean isShareLocked(long helper) { return locked; }
    public static int enableMultiShare(long helper, boolean multi) { multiShare = multi; return ZoomVideoSDKErrors.Errors_Success; }
    public static boolean isMultiShareEnabled(long helper) { return multiShare; }
    public static int enablePlaySharingAudioRawdata(long helper, boolean play) { playSharingAudio = play; return ZoomVideoSDKErrors.Errors_Success; }
    public static int enableShareDeviceAudio(long helper, boolean share) { deviceAudio = share; return ZoomVideoSDKErrors.Errors_Success; }
    public static boolean isShareDeviceAudioEnabled(long helper) { return deviceAudio; }
}
