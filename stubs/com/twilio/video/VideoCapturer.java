// Stand-in for Twilio Video's VideoCapturer (its native media library cannot load here): a source of frames.
package com.twilio.video;

import android.content.Context;
import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void changeCaptureFormat(int width, int height, int framerate);

    boolean isScreencast();

    void dispose();
}
