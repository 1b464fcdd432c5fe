// Stand-in for the Zoom Video SDK (not served): recording helper (no caller uses its members); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKRecordingHelper {
}
