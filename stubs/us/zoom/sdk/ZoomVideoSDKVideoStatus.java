// Stand-in for the Zoom Video SDK (not served): a user's video state.
package us.zoom.sdk;

public class ZoomVideoSDKVideoStatus {
    private final boolean on;

    public ZoomVideoSDKVideoStatus(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
