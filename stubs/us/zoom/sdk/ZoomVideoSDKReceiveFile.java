// Stand-in for the Zoom Video SDK (not served): incoming file transfer; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKReceiveFile {
}
