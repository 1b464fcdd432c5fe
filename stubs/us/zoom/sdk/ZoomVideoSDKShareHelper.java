// Stand-in for the Zoom Video SDK (not served): share API implemented by the repo's ZoomVideoSDKShareHelperImpl.
package us.zoom.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

public interface ZoomVideoSDKShareHelper {
    int startShareView(View view);
    int startShareScreen(Intent data);
    int startShareWithPreprocessing(ZoomVideoSDKSharePreprocessParam data, IZoomVideoSDKSharePreprocessor preprocessor);
    int applyPreprocessingOverlayImage(Bitmap bitmap);
    void removePreprocessingOverlayImage();
    int stopShare();
    int pauseShare();
    int resumeShare();
    int disableViewerAnnotation(boolean bDisable);
    boolean isViewerAnnotationDisabled();
    boolean isSharingOut();
    boolean isScreenSharingOut();
    boolean isOtherSharing();
    boolean isAnnotationFeatureSupport();
    boolean isShareLocked();
    int lockShare(boolean bLock);
    boolean isMultiShareEnabled();
    int enableMultiShare(boolean bMulti);
    int enablePlaySharingAudioRawdata(boolean bPlay);
    int enableShareDeviceAudio(boolean bShare);
    boolean isShareDeviceAudioEnabled();
    int startShareCamera(ZoomVideoSDKCameraShareView cameraView);
    int startSharingExternalSource(ZoomVideoSDKShareSource source, ZoomVideoSDKShareAudioSource audioSource, boolean bEnableHDshare);
    ZoomVideoSDKAnnotationHelper createAnnotationHelper(ZoomVideoSDKVideoView renderView);
    int destroyAnnotationHelper(ZoomVideoSDKAnnotationHelper annotationHelper);
}
