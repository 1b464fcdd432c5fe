// Stand-in for the Zoom Video SDK (not served): preferred send resolution held by ZoomVideoSDKExtendParams.
package us.zoom.sdk;

public enum ZoomVideoSDKPreferVideoResolution {
    ZoomVideoSDKPreferVideoResolution_None,
    ZoomVideoSDKPreferVideoResolution_360P,
    ZoomVideoSDKPreferVideoResolution_720P,
    ZoomVideoSDKPreferVideoResolution_1080P
}
