// Stand-in for the Zoom Video SDK (not served): password reply handler (no session asks for one); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKPasswordHandler {
}
