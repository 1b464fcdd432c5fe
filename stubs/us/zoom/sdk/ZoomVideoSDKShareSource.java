// Stand-in for the Zoom Video SDK (not served): external share video source supplied by the app; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKShareSource {
}
