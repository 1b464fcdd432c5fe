/*
 * GLSurfaceView renderer that turns the GL surface into a target other code can draw into. Each
 * time the surface changes, it creates an external OES texture, wraps it in a SurfaceTexture and a
 * Surface sized to the view, and hands that Surface and its size to SurfaceCallback. Each drawn
 * frame pulls the newest image into the texture with updateTexImage. notifySurfaceAvailable and
 * getSurface let callers reach the current Surface again.
 */
package us.zoom.video_sdk;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import us.zoom.core.helper.ZMLog;

public class ScreenShotRenderer implements GLSurfaceView.Renderer {
    public final static String logTag = "ScreenShotRenderer";

    public final SurfaceCallback callback;
    public SurfaceTexture surfaceTexture = null;
    public static final int EXTERNAL_TEXTURE_TARGET = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    public  int width;
    public  int height;
    public ScreenShotRenderer(SurfaceCallback callback) {
        this.callback = callback;
    }

    public Surface surface = null;

    public final void setupTexture(int width, int height) {
        // Old references are dropped first, so if texture generation fails no earlier Surface is
        // left behind; the old Surface is not released here.
        surfaceTexture = null;
        surface = null;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        final int glSurfaceTex = textures[0];
        // 0 is never a valid generated texture name, so a non-positive result skips setup and
        // leaves surface null.
        if (glSurfaceTex > 0) {
            GLES20.glBindTexture(EXTERNAL_TEXTURE_TARGET, glSurfaceTex);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, width, height, 0, GLES20.GL_RGB,
                    GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameteri(EXTERNAL_TEXTURE_TARGET, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(EXTERNAL_TEXTURE_TARGET, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Nearest filtering and edge clamping are set on the external target the
            // SurfaceTexture samples through.
            GLES20.glTexParameteri(EXTERNAL_TEXTURE_TARGET, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(EXTERNAL_TEXTURE_TARGET, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            GLES20.glBindTexture(EXTERNAL_TEXTURE_TARGET, 0);
            ZMLog.d(logTag, "glSurfaceTex=%d", glSurfaceTex);
            surfaceTexture = new SurfaceTexture(glSurfaceTex);
            // Producers then write buffers of the view's size rather than their own default size.
            surfaceTexture.setDefaultBufferSize(width, height);
            this.width=width;
            this.height=height;
            surface = new Surface(surfaceTexture);
            // The callback runs on the GL thread, inside onSurfaceChanged.
            callback.onSurfaceUpdated(surface,this.width,this.height);

        }
    }


    /**
     * Only the Surface is released; surfaceTexture stays, so getSurface can later build a new
     * Surface from it.
     */
    public void releaseSurface(){
        if (surface!=null){
            surface.release();
        }
        surface = null;
    }

    public boolean notifySurfaceAvailable() {
        // Re-sends the current Surface only after a setup that produced a nonzero size, and
        // returns whether the callback ran.
        if (surface != null && width != 0 && height != 0) {
            callback.onSurfaceUpdated(surface, width, height);
            return true;
        }
        return false;
    }

    @Override
    public void onDrawFrame(GL10 GL10) {

        // Runs on the GL thread, because updateTexImage needs the GL context in which the texture
        // was created.
        synchronized (this) {
            if (surfaceTexture != null) {
                surfaceTexture.updateTexImage();
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        ZMLog.d(logTag, "onSurfaceChanged() width=%d, height=%d", width, height);
        setupTexture(width, height);

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ZMLog.i(logTag, "onSurfaceCreated ==> ");
    }

    public Surface getSurface() {
        // Recreates a Surface after releaseSurface while the SurfaceTexture still exists, without
        // calling the callback.
        if (surface == null && surfaceTexture != null) {
            surface = new Surface(surfaceTexture);
        }
        return surface;
    }

}
