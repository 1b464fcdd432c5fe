// Stand-in for the Zoom Video SDK (not served): desktop-mode change notifications (listener type only).
package us.zoom.internal.share;

public class DesktopModeReceiver {
    public interface DesktopModeListener {
        void onDesktopModeChange(boolean inDeskTopMode);
    }
}
