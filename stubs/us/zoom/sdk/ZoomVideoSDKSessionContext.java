// Stand-in for the Zoom Video SDK (not served): joinSession() arguments, held as plain fields.
package us.zoom.sdk;

public class ZoomVideoSDKSessionContext {
    public String sessionName;
    public String userName;
    public String token;
    public String sessionPassword;
    public ZoomVideoSDKAudioOption audioOption;
    public ZoomVideoSDKVideoOption videoOption;
}
