// Stand-in for the Zoom Video SDK (not served): sub-session participant handle; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKSubSessionParticipant {
}
