// Stand-in for the Zoom Video SDK (not served): a session participant holding id, name, audio state and video canvas.
package us.zoom.sdk;

public class ZoomVideoSDKUser {
    private final String userID;
    private final String userName;
    private volatile boolean muted;
    private final ZoomVideoSDKVideoCanvas videoCanvas = new ZoomVideoSDKVideoCanvas(this);

    public ZoomVideoSDKUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public ZoomVideoSDKAudioStatus getAudioStatus() {
        return new ZoomVideoSDKAudioStatus(muted);
    }

    /** Used by the audio helper stand-in when muting or unmuting this user. */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public ZoomVideoSDKVideoCanvas getVideoCanvas() {
        return videoCanvas;
    }

    @Override
    public String toString() {
        return "ZoomVideoSDKUser{" + userID + ", " + userName + "}";
    }
}
