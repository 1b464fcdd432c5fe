// Stand-in for the Zoom Video SDK (not served): chat helper (no caller uses its members); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKChatHelper {
}
