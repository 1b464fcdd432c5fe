// Stand-in for the Zoom Video SDK (not served): a callback value type; no caller names a constant, and the stand-in never raises this callback.
package us.zoom.sdk;

public enum ZoomVideoSDKTestMicStatus {
}
