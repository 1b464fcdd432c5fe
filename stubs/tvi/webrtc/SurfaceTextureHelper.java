// Stand-in for Twilio Video's WebRTC SurfaceTextureHelper (its native media library cannot load here).
package tvi.webrtc;

public class SurfaceTextureHelper {
}
