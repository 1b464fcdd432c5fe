// Stand-in for Twilio Video's WebRTC VideoSink (its native media library cannot load here): what renders a track.
package tvi.webrtc;

public interface VideoSink {
}
