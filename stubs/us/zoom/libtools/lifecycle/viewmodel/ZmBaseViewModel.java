// Stand-in for the Zoom Video SDK (not served): base of its view models; only the tag is used.
package us.zoom.libtools.lifecycle.viewmodel;

public class ZmBaseViewModel {
    public String getTag() {
        return getClass().getSimpleName();
    }
}
