// Stand-in for Twilio Video's VideoTrack (its native media library cannot load here): the sinks that render it.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;
import tvi.webrtc.VideoSink;

public abstract class VideoTrack {
    private final List<VideoSink> sinks = new ArrayList<>();
    boolean enabled = true;

    public synchronized void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public synchronized void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public synchronized List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
