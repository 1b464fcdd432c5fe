// Stand-in for the Zoom Video SDK (not served): receives captured share frames; keeps the latest one since there is no native share session.
package us.zoom.internal.share;

import android.graphics.Bitmap;

public class ShareSessionMgr {
    private static final ShareSessionMgr INSTANCE = new ShareSessionMgr();
    private volatile Bitmap lastFrame;

    public static ShareSessionMgr getInstance() {
        return INSTANCE;
    }

    public boolean setCaptureFrame(Bitmap bitmap) {
        if (bitmap == null) return false;
        lastFrame = bitmap;
        return true;
    }

    public Bitmap getLastFrame() {
        return lastFrame;
    }
}
