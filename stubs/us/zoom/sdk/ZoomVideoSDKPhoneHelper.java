// Stand-in for the Zoom Video SDK (not served): phone helper (no caller uses its members); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKPhoneHelper {
}
