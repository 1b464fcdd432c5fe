// Stand-in for Twilio Video's VideoView (its native media library cannot load here): a plain view that a track's
// frames would be drawn into.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import tvi.webrtc.VideoSink;

public class VideoView extends View implements VideoSink {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
    }

    public void applyZOrder(boolean overlaySurface) {
    }
}
