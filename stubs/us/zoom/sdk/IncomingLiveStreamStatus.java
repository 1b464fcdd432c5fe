// Stand-in for the Zoom Video SDK (not served): incoming live stream status entry; a type with no members called.
package us.zoom.sdk;

public interface IncomingLiveStreamStatus {
}
