// Stand-in for the Zoom Video SDK (not served): argument of EventAction.execute (no member is used).
package us.zoom.video_sdk;

public class EventContext {
}
