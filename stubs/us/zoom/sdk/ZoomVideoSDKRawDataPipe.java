// Stand-in for the Zoom Video SDK (not served): raw video pipe; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKRawDataPipe {
}
