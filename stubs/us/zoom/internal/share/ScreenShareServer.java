// Stand-in for the Zoom Video SDK (not served): screen-capture share state; no MediaProjection capture is run here.
package us.zoom.internal.share;

import android.content.Intent;
import android.graphics.Bitmap;

import us.zoom.internal.ZoomVideoSDKShareHelperImpl;

public class ScreenShareServer {
    private static final ScreenShareServer INSTANCE = new ScreenShareServer();
    private volatile boolean sharing;
    private volatile Intent projectionData;
    private volatile Bitmap lastOverlay;

    public static ScreenShareServer getInstance() {
        return INSTANCE;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setIsSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public void prepare(Intent data, ZoomVideoSDKShareHelperImpl helper) {
        this.projectionData = data;
    }

    public void sendOverLayFrame(Bitmap bitmap) {
        this.lastOverlay = bitmap;
    }

    public void stopShare() {
        sharing = false;
        projectionData = null;
        lastOverlay = null;
    }
}
