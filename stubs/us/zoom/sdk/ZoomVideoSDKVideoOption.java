// Stand-in for the Zoom Video SDK (not served): video choices for joining, held as plain fields.
package us.zoom.sdk;

public class ZoomVideoSDKVideoOption {
    public boolean localVideoOn;
}
