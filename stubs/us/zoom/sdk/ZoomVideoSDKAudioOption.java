// Stand-in for the Zoom Video SDK (not served): audio choices for joining, held as plain fields.
package us.zoom.sdk;

public class ZoomVideoSDKAudioOption {
    public boolean connect;
    public boolean mute;
}
