// Stand-in for Twilio Video's Camera2Capturer (its native media library cannot load here): the camera it captures
// from, switched by id; no frames are captured.
package com.twilio.video;

import android.content.Context;
import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;

public class Camera2Capturer implements VideoCapturer {
    private String cameraId;

    public Camera2Capturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void dispose() {
    }
}
