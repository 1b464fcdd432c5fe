/*
 * Implements the SDK share helper by forwarding most calls to the native share helper, reached
 * through static IZoomVideoSDKShareHelper calls on IZoomVideoSDK.getShareHelper(), while handling
 * view, screen, camera and external-source sharing locally. Starting a view or screen share opens
 * a native share session keyed by a hashCode. Only if that succeeds does it record the
 * preprocessing state and hand the view or capture intent to ShareServer or ScreenShareServer.
 * Stopping, through stopShare or the session-leave callback, tears down both servers and the
 * camera share, clears the preprocessing state, and then ends the native session. One annotation
 * helper wrap is held at a time, and delegate callbacks bind its native handle once annotation
 * becomes available.
 */
package us.zoom.internal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.view.View;

import us.zoom.core.helper.ZMLog;
import us.zoom.internal.share.DesktopModeReceiver;
import us.zoom.internal.share.ScreenShareServer;
import us.zoom.internal.share.ShareServer;
import us.zoom.internal.video.SDKVideoUnitMgr;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.sdk.IZoomVideoSDKSharePreprocessor;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKCameraShareView;
import us.zoom.sdk.ZoomVideoSDKSession;
import us.zoom.sdk.ZoomVideoSDKShareAction;
import us.zoom.sdk.ZoomVideoSDKShareAudioSource;
import us.zoom.sdk.ZoomVideoSDKShareHelper;
import us.zoom.sdk.ZoomVideoSDKSharePreprocessParam;
import us.zoom.sdk.ZoomVideoSDKShareSource;
import us.zoom.sdk.ZoomVideoSDKShareStatus;
import us.zoom.sdk.ZoomVideoSDKUser;
import us.zoom.sdk.ZoomVideoSDKVideoView;

public class ZoomVideoSDKShareHelperImpl implements ZoomVideoSDKShareHelper, DesktopModeReceiver.DesktopModeListener {

    /**
     * Pairs the annotation helper handed to callers with its native handle. A handle of 0 marks
     * the wrap as unbound, and the delegate callbacks below replace it only in that case.
     */
    public class ZoomVideoSDKAnnotationHelperWrap {
        private ZoomVideoSDKAnnotationHelper annotationHelper;
        private long nativeHandle;
        public ZoomVideoSDKAnnotationHelperWrap(ZoomVideoSDKAnnotationHelper helper, long handle){
            this.annotationHelper = helper;
            this.nativeHandle = handle;
        }
    };
    /**
     * At most one wrap exists. createAnnotationHelper reuses it, while destroyAnnotationHelper and
     * onAnnotationHelperCleanUp set it back to null.
     */
    private ZoomVideoSDKAnnotationHelperWrap wrap;
    private final static String TAG = "ZoomVideoSDKShareHelperImpl";

    /**
     * These fields are written by the start and stop paths and read through the public getters, so
     * volatile makes each write visible to readers on other threads.
     */
    private volatile boolean isShareNeedPreprocessor = false;
    private volatile IZoomVideoSDKSharePreprocessor preprocessor = null;
    private volatile Bitmap preProcessOverlayBitmap = null;

    /**
     * The delegate field initializer runs before this constructor body, so the listener registered
     * here is already built.
     */
    public ZoomVideoSDKShareHelperImpl() {
        ZoomVideoSDK.getInstance().addListener(delegate);
    }

    @Override
    public int startShareView(View view) {
        return startShareViewInternal(view, false, null);
    }

    @Override
    public int startShareScreen(Intent data) {
        return startShareScreenInternal(data, false, null);
    }

    @Override
    public int startShareWithPreprocessing(ZoomVideoSDKSharePreprocessParam data, IZoomVideoSDKSharePreprocessor preprocessor) {
        if(data == null || preprocessor == null) return 7;
        switch (data.type) {
            case ZoomVideoSDKSharePreprocessType_none:
                break;
            case ZoomVideoSDKSharePreprocessType_screen:
                return startShareScreenInternal(data.data, true, preprocessor);
            case ZoomVideoSDKSharePreprocessType_view:
                return startShareViewInternal(data.view, true, preprocessor);
            default:
                return 11;
        }
        return 7;
    }

    @Override
    public int applyPreprocessingOverlayImage(Bitmap bitmap) {
        if(bitmap == null) return 7;
        if(!isShareNeedPreprocessor) return 1;
        this.preProcessOverlayBitmap = bitmap;
        ZMLog.e(TAG, "applyPreprocessingOverlayImage success");;
        if(isSharingOut()) {
            if(isScreenSharingOut()) {
                ScreenShareServer.getInstance().sendOverLayFrame(bitmap);
            } else {
                ShareServer.getInstance().sendOverLayFrame(bitmap);
            }
        }
        return 0;
    }

    @Override
    public void removePreprocessingOverlayImage() {
        this.preProcessOverlayBitmap = null;
    }

    @Override
    public int stopShare() {
        if (!isSharingOut()) {
            return 1;
        }
        return stopShareInternal();
    }

    @Override
    public int pauseShare() {
        // A camera share takes precedence, so pause and resume go to the camera helper's
        // annotation pause instead of the native share helper.
        if(ZoomVideoSDKShareCameraHelper.getInstance().isInCameraSharing()) return ZoomVideoSDKShareCameraHelper.getInstance().pauseCameraShareForAnnotation();
        return IZoomVideoSDKShareHelper.pauseShare(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public int resumeShare() {
        if(ZoomVideoSDKShareCameraHelper.getInstance().isInCameraSharing()) return ZoomVideoSDKShareCameraHelper.getInstance().resumeCameraShareForAnnotation();
        return IZoomVideoSDKShareHelper.resumeShare(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public int disableViewerAnnotation(boolean bDisable) {
        return IZoomVideoSDKShareHelper.disableViewerAnnotation(IZoomVideoSDK.getShareHelper(), bDisable);
    }

    @Override
    public boolean isViewerAnnotationDisabled() {
        return IZoomVideoSDKShareHelper.isViewerAnnotationDisabled(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public boolean isSharingOut() {
        return IZoomVideoSDKShareHelper.isSharingOut(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public boolean isScreenSharingOut() {
        // True only when the native side reports a share and ScreenShareServer is flagged as
        // sharing; startShareScreenInternal sets that flag and resets it if the session fails to
        // start.
        if(!isSharingOut()) return false;
        if (ScreenShareServer.getInstance().isSharing()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isOtherSharing() {
        return IZoomVideoSDKShareHelper.isOtherSharing(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public boolean isAnnotationFeatureSupport() {
        return IZoomVideoSDKShareHelper.isAnnotationFeatureSupport(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public boolean isShareLocked() {
        return IZoomVideoSDKShareHelper.isShareLocked(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public int lockShare(boolean bLock) {
        return IZoomVideoSDKShareHelper.lockShare(IZoomVideoSDK.getShareHelper(),bLock);
    }

    @Override
    public boolean isMultiShareEnabled() {
        return IZoomVideoSDKShareHelper.isMultiShareEnabled(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public int enableMultiShare(boolean bMulti) {
        return IZoomVideoSDKShareHelper.enableMultiShare(IZoomVideoSDK.getShareHelper(), bMulti);
    }

    @Override
    public int enablePlaySharingAudioRawdata(boolean bPlay) {
        return IZoomVideoSDKShareHelper.enablePlaySharingAudioRawdata(IZoomVideoSDK.getShareHelper(), bPlay);
    }

    @Override
    public int enableShareDeviceAudio(boolean bShare) {
        // Device audio sharing needs API level 29 or higher and a granted RECORD_AUDIO permission.
        // If either is missing it returns 1 without calling the native helper.
        if (Build.VERSION.SDK_INT < 29) {
            ZMLog.d(TAG, "enableShareDeviceAudio SDK_INT:" + Build.VERSION.SDK_INT);
            return 1;
        }
        if (SDKApplication.getInstance().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ZMLog.d(TAG, "enableShareDeviceAudio not RECORD_AUDIO permission");
            return 1;
        }
        return IZoomVideoSDKShareHelper.enableShareDeviceAudio(IZoomVideoSDK.getShareHelper(), bShare);
    }

    @Override
    public boolean isShareDeviceAudioEnabled() {
        // Below API level 29 this always reports false without asking the native side.
        if (Build.VERSION.SDK_INT < 29) return false;
        return IZoomVideoSDKShareHelper.isShareDeviceAudioEnabled(IZoomVideoSDK.getShareHelper());
    }

    @Override
    public int startShareCamera(ZoomVideoSDKCameraShareView cameraView) {
        return ZoomVideoSDKShareCameraHelper.getInstance().startShareCamera(cameraView);
    }

    @Override
    public int startSharingExternalSource(ZoomVideoSDKShareSource source, ZoomVideoSDKShareAudioSource audioSource, boolean bEnableHDshare) {
        long audioSourceHandle = 0;
        if(audioSource != null) {
            ZoomVideoSDKAudioSourceJNI audioSourceJNI = new ZoomVideoSDKAudioSourceJNI(audioSource);
            audioSourceHandle = audioSourceJNI.getNativeHandle();
        }
        ZoomVideoSDKShareSourceJNI shareSourceJNI = new ZoomVideoSDKShareSourceJNI(source);
        long sourceHandle = shareSourceJNI.getNativeHandle();
        return IZoomVideoSDKShareHelper.startSharingExternalSource(IZoomVideoSDK.getShareHelper(), sourceHandle, audioSourceHandle, bEnableHDshare);
    }

    @Override
    public ZoomVideoSDKAnnotationHelper createAnnotationHelper(ZoomVideoSDKVideoView renderView) {
        if(!isSharingOut() && !isOtherSharing()) return null;
        if(!isSharingOut() && renderView == null) return null;
        if(!isOtherSharing() && renderView != null) return null;
        long nativeHandle = SDKVideoUnitMgr.getInstance().getShareRenderInfo(renderView);
        long jniHandle = IZoomVideoSDKShareHelper.createAnnotationHelper(IZoomVideoSDK.getShareHelper(), nativeHandle);
        // The native helper is created on every call, but when a wrap already exists the new
        // handle is not stored and the existing helper is returned.
        if(this.wrap == null) {
            ZoomVideoSDKAnnotationHelper helper = RTCConfVBHelper.createAnnotationHelperImpl(renderView, jniHandle);
            ZMLog.i(TAG, "renderView " + (renderView == null ? "null" : renderView) + "annotationHelper: " + (helper != null ? helper : "null"));
            wrap = new ZoomVideoSDKAnnotationHelperWrap(helper, jniHandle);
        }
        return this.wrap.annotationHelper;
    }

    @Override
    public int destroyAnnotationHelper(ZoomVideoSDKAnnotationHelper annotationHelper) {
        if (annotationHelper == null) return 7;
        if(this.wrap == null || this.wrap.annotationHelper != annotationHelper) return 7;
        int iRet = IZoomVideoSDKShareHelper.destroyAnnotationHelper(IZoomVideoSDK.getShareHelper(), this.wrap.nativeHandle);
        ZMLog.i(TAG, "destroyAnnotationHelper: error: " + iRet);
        this.wrap = null;
        destroyAnnotationHelperInternal(annotationHelper);
        return 0;
    }

    /**
     * Matches the given handle against the held wrap; false when no wrap exists.
     */
    public boolean isValidHandle(long nativeHandle) {
        if(wrap == null) return false;
        return wrap.nativeHandle == nativeHandle;
    }

    public ZoomVideoSDKAnnotationHelper getInternalAnnotateHelper() {
        if(wrap == null) return null;
        return wrap.annotationHelper;
    }

    /**
     * Starts a native share for the given handle value with a default ShareOption; both the view
     * and screen paths go through here.
     */
    public int startShareSession(long hViewOrWindow) {
        ShareOption option = new ShareOption();
        int error = IZoomVideoSDKShareHelper.startShareView(IZoomVideoSDK.getShareHelper(), hViewOrWindow, option);
        return error;
    }

    public int stopShareSession() {
        return IZoomVideoSDKShareHelper.stopShare(IZoomVideoSDK.getShareHelper());
    }

    private int startShareScreenInternal(Intent data, boolean needPreprocessor, IZoomVideoSDKSharePreprocessor preprocessor) {
        // Requires ZmOsUtils.isAtLeastL (else 1) and a non-null intent (else 7). The server's
        // sharing flag is raised before the native session starts and lowered again on failure. On
        // success the preprocessing state is stored and the intent is passed to
        // ScreenShareServer.prepare together with this helper.
        if(!ZmOsUtils.isAtLeastL()) {
            return 1;
        }
        if(data == null) return 7;
        ScreenShareServer.getInstance().setIsSharing(true);
        // This helper's own hashCode serves as the share handle, since no view is involved.
        long hViewOrWindow = hashCode();
        int error = startShareSession(hViewOrWindow);
        if (error == 0) {
            isShareNeedPreprocessor = needPreprocessor;
            this.preprocessor = preprocessor;
            ScreenShareServer.getInstance().prepare(data,this);
            return error;
        }
        ScreenShareServer.getInstance().setIsSharing(false);
        return error;
    }

    public boolean isShareNeedPreprocessor() {
        return isShareNeedPreprocessor;
    }

    public Bitmap getPreprocessingOverlayImage() {
        return preProcessOverlayBitmap;
    }

    @Override
    public void onDesktopModeChange(boolean inDeskTopMode) {
    }

    /**
     * The annotation reset runs before ScreenShareServer.stopShare because it only acts while that
     * server still reports sharing. The native session is ended last, after the local servers,
     * camera share and preprocessing state are cleared.
     */
    private int stopShareInternal(){
        ShareServer.getInstance().endShare();
        resetAnnotationForStopShareScreen();
        ScreenShareServer.getInstance().stopShare();
        ZoomVideoSDKShareCameraHelper.getInstance().stopShare();
        this.preprocessor = null;
        isShareNeedPreprocessor = false;
        preProcessOverlayBitmap = null;
        return stopShareSession();
    }

    private void destroyAnnotationHelperInternal(ZoomVideoSDKAnnotationHelper annotationHelper) {
        // Sends command 3 carrying the helper to the annotation interface; when no interface is
        // available, nothing is sent.
        AnnotateIPCHelper.AnnotateInterface annotElper = AnnotateIPCHelper.getInstance().getAnnotateInterface();
        if(annotElper != null) {
            Message msg = new Message();
            // command code for destroying the annotation helper
            msg.what = 3;
            msg.obj = annotationHelper;
            annotElper.sendMessage(msg);
        }
    }

    private void resetAnnotationForStopShareScreen() {
        // Acts only during a screen share and sends command 5 with no payload.
        if(!ScreenShareServer.getInstance().isSharing()) return;
        AnnotateIPCHelper.AnnotateInterface annotElper = AnnotateIPCHelper.getInstance().getAnnotateInterface();
        if(annotElper != null) {
            Message msg = new Message();
            // command code for resetting the annotation
            msg.what = 5;
            annotElper.sendMessage(msg);
        }
    }

    private int startShareViewInternal(View v, boolean needPreprocessor, IZoomVideoSDKSharePreprocessor preprocessor) {
        // Returns 7 for a null view; unlike the screen path there is no OS version check. The
        // view's hashCode is the share handle, and the view reaches ShareServer only after the
        // native session starts.
        if(v == null) return 7;
        long hViewOrWindow = v.hashCode();
        int error = startShareSession(hViewOrWindow);
        if (error == 0) {
            isShareNeedPreprocessor = needPreprocessor;
            this.preprocessor = preprocessor;
            ShareServer.getInstance().setShareView(v);
        }
        return error;
    }

    public IZoomVideoSDKSharePreprocessor getSharePreprocessor() {
        return preprocessor;
    }

    /**
     * SDK callbacks that keep the share state and the annotation wrap in step with session and
     * annotation events.
     */
    SimpleZoomVideoSDKDelegate delegate = new SimpleZoomVideoSDKDelegate() {
        @Override
        public void onSessionLeave() {
            // Leaving the session runs the same teardown as stopShare and also drops the camera
            // helper singleton.
            stopShareInternal();
            ZoomVideoSDKShareCameraHelper.clearInstance();
        }

        @Override
        public void onAnnotateAttendeeStartDraw() {
            // When an attendee starts drawing, the camera share is paused for annotation.
            ZoomVideoSDKShareCameraHelper.getInstance().pauseCameraShareForAnnotation();
        }


        @Override
        public void annotateStartedUp(boolean selfShare, long annotateHandle) {
            // Binds the wrap only once: it does nothing when there is no wrap or its handle is
            // already non-zero. It then creates a native helper from annotateHandle and re-keys
            // the JNI mapping, so lookups by the new handle find the same helper.
            if(wrap == null) return;
            if(wrap.nativeHandle != 0) return;
            wrap.nativeHandle = IZoomVideoSDKShareHelper.createAnnotationHelper(IZoomVideoSDK.getShareHelper(), annotateHandle);
            JNIMappingHelper.updateNativeHandleKey(wrap.annotationHelper, wrap.nativeHandle);
        }

        @Override
        public void onAnnotationPrivilegeChange(ZoomVideoSDKUser user, ZoomVideoSDKShareAction action) {
            // Runs only when the privilege is enabled and an unbound wrap exists. It resolves the
            // mapped video view and its share render info, and binds the wrap only when a view is
            // found and the render handle is non-zero.
            if(action.isAnnotationPrivilegeEnabled()) {
                if(wrap == null || wrap.nativeHandle != 0) return;
                ZoomVideoSDKVideoView view = JNIMappingHelper.getVideoViewFromNativeHandle(wrap.nativeHandle);
                if(view == null) return;
                SDKVideoUnitMgr videoUnitMgr = SDKVideoUnitMgr.getInstance();
                long nativeHandle = videoUnitMgr.getShareRenderInfo(view);
                if(nativeHandle == 0) return;
                wrap.nativeHandle = IZoomVideoSDKShareHelper.createAnnotationHelper(IZoomVideoSDK.getShareHelper(), nativeHandle);
                JNIMappingHelper.updateNativeHandleKey(wrap.annotationHelper, wrap.nativeHandle);
            }
        }

        @Override
        public void onAnnotationHelperCleanUp(ZoomVideoSDKAnnotationHelper helper) {
            // Clears the wrap whichever helper is passed in.
            wrap = null;
        }

        @Override
        public void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status) {
            ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();
            if(session != null && user == session.getMySelf() && status == ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Start) {
                if(wrap == null) return;
                if(wrap.nativeHandle != 0) return;
                wrap.nativeHandle = IZoomVideoSDKShareHelper.createAnnotationHelper(IZoomVideoSDK.getShareHelper(), 0);
                JNIMappingHelper.updateNativeHandleKey(wrap.annotationHelper, wrap.nativeHandle);
            }
        }
    };
}
