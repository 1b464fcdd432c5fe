// Stand-in for the Zoom Video SDK (not served): virtual background helper (no caller uses its members); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKVirtualBackgroundHelper {
}
