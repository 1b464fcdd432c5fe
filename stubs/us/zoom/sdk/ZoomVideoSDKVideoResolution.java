// Stand-in for the Zoom Video SDK (not served): requested receive resolution for a subscription.
package us.zoom.sdk;

public enum ZoomVideoSDKVideoResolution {
    ZoomVideoSDKResolution_90P,
    ZoomVideoSDKResolution_180P,
    ZoomVideoSDKResolution_360P,
    ZoomVideoSDKResolution_720P,
    ZoomVideoSDKResolution_1080P,
    ZoomVideoSDKResolution_Auto
}
