// Stand-in for the Zoom Video SDK (not served): share setting value; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKShareSetting {
}
