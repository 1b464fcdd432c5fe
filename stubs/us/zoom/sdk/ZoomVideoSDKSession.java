// Stand-in for the Zoom Video SDK (not served): the local session view: the local user and the remote users (none, since no session is ever joined here).
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class ZoomVideoSDKSession {
    private final ZoomVideoSDKUser mySelf;
    private final String sessionName;
    private final List<ZoomVideoSDKUser> remoteUsers = new ArrayList<>();

    public ZoomVideoSDKSession(String sessionName, ZoomVideoSDKUser mySelf) {
        this.sessionName = sessionName;
        this.mySelf = mySelf;
    }

    public String getSessionName() {
        return sessionName;
    }

    public ZoomVideoSDKUser getMySelf() {
        return mySelf;
    }

    public synchronized List<ZoomVideoSDKUser> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }
}
