// Stand-in for the Zoom Video SDK (not served): link to the annotation process; none is attached unless one is set.
package us.zoom.internal;

import android.os.Message;

public final class AnnotateIPCHelper {
    public interface AnnotateInterface {
        void sendMessage(Message msg);
    }

    private static final AnnotateIPCHelper INSTANCE = new AnnotateIPCHelper();
    private volatile AnnotateInterface annotateInterface;

    public static AnnotateIPCHelper getInstance() {
        return INSTANCE;
    }

    public AnnotateInterface getAnnotateInterface() {
        return annotateInterface;
    }

    public void setAnnotateInterface(AnnotateInterface i) {
        annotateInterface = i;
    }
}
