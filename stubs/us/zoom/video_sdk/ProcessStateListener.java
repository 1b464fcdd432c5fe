// Stand-in for the Zoom Video SDK (not served): process state listener type (no method is called).
package us.zoom.video_sdk;

public interface ProcessStateListener {
}
