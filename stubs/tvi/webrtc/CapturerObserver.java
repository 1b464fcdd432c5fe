// Stand-in for Twilio Video's WebRTC CapturerObserver (its native media library cannot load here).
package tvi.webrtc;

public interface CapturerObserver {
}
