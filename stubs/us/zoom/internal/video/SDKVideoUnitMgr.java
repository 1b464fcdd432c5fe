// Stand-in for the Zoom Video SDK (not served): video render units; there is no renderer, so no view has share render info (0).
package us.zoom.internal.video;

import us.zoom.sdk.ZoomVideoSDKVideoView;

public class SDKVideoUnitMgr {
    private static final SDKVideoUnitMgr INSTANCE = new SDKVideoUnitMgr();

    public static SDKVideoUnitMgr getInstance() {
        return INSTANCE;
    }

    public long getShareRenderInfo(ZoomVideoSDKVideoView view) {
        return 0L;
    }
}
