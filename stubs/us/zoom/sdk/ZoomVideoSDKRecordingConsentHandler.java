// Stand-in for the Zoom Video SDK (not served): cloud-recording consent handler; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKRecordingConsentHandler {
}
