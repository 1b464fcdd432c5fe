// Stand-in for the Zoom Video SDK (not served): external share audio source supplied by the app; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKShareAudioSource {
}
