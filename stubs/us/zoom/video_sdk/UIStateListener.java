// Stand-in for the Zoom Video SDK (not served): UI foreground/background listener used by ActivityLifecycleManager.
package us.zoom.video_sdk;

import android.app.Activity;

public interface UIStateListener {
    void onUIMoveToBackground();

    void onUIMoveToForeground(Activity activity);
}
