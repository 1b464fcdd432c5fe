// Stand-in for the Zoom Video SDK (not served): share state passed to onUserShareStatusChanged.
package us.zoom.sdk;

public enum ZoomVideoSDKShareStatus {
    ZoomVideoSDKShareStatus_None,
    ZoomVideoSDKShareStatus_Start,
    ZoomVideoSDKShareStatus_Pause,
    ZoomVideoSDKShareStatus_Resume,
    ZoomVideoSDKShareStatus_Stop
}
