// Stand-in for the Zoom Video SDK (not served): native sub-session calls; keeps the committed list, which has no native handles here.
package us.zoom.internal;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ZoomVideoSDKErrors;

public final class IZoomVideoSDKSubSessionHelper {
    private static final List<String> committed = new ArrayList<>();

    private IZoomVideoSDKSubSessionHelper() { }

    public static synchronized int commitSubSessionList(long helper, List<String> list) {
        if (list == null || list.isEmpty()) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        committed.clear();
        committed.addAll(list);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public static synchronized int withdrawSubSessionList(long helper) {
        committed.clear();
        return ZoomVideoSDKErrors.Errors_Success;
    }

    /** Sub-sessions exist only on a server, so no handles are returned. */
    public static synchronized List<Long> getCommittedSubSessionList(long helper) {
        return new ArrayList<>();
    }

    public static synchronized List<String> getCommittedNames() {
        return new ArrayList<>(committed);
    }
}
