// Stand-in for the Zoom Video SDK (not served): chat message item; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKChatMessage {
}
