/*
 * Receives a Surface, with its width and height, whenever a renderer makes one available.
 */
package us.zoom.video_sdk;

import android.view.Surface;

public interface SurfaceCallback {
    void onSurfaceUpdated(Surface surface, int width, int height);
}
