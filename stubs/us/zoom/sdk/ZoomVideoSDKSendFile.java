// Stand-in for the Zoom Video SDK (not served): outgoing file transfer; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKSendFile {
}
