// Stand-in for the Zoom Video SDK (not served): live stream helper (no caller uses its members); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKLiveStreamHelper {
}
