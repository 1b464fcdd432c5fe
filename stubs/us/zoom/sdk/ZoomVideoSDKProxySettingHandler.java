// Stand-in for the Zoom Video SDK (not served): proxy prompt handler; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKProxySettingHandler {
}
