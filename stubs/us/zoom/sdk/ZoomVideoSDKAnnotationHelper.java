// Stand-in for the Zoom Video SDK (not served): annotation helper handle; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKAnnotationHelper {
}
