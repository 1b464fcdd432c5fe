// Stand-in for the Zoom Video SDK (not served): remote camera control handler; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKCameraControlRequestHandler {
}
