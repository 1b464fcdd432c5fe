// Stand-in for the Zoom Video SDK (not served): sub-session (breakout) list control.
package us.zoom.sdk;

import java.util.List;

public interface ZoomVideoSDKSubSessionHelper {
    int commitSubSessionList(List<String> list);

    int withdrawSubSessionList();

    List<SubSessionKit> getCommittedSubSessionList();
}
