// Stand-in for the Zoom Video SDK (not served): raw audio frame (no audio engine here); a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKAudioRawData {
}
