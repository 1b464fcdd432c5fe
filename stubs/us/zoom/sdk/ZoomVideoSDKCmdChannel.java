// Stand-in for the Zoom Video SDK (not served): command channel (no caller uses its members); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKCmdChannel {
}
