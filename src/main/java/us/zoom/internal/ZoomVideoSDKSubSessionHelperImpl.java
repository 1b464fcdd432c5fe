/*
 * Forwards commit and withdraw of sub-session lists to the native sub-session helper and turns the
 * committed list of native handles into SubSessionKit objects through JNIMappingHelper.
 */
package us.zoom.internal;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.SubSessionKit;
import us.zoom.sdk.ZoomVideoSDKSubSessionHelper;

public class ZoomVideoSDKSubSessionHelperImpl implements ZoomVideoSDKSubSessionHelper {

    @Override
    public int commitSubSessionList(List<String> list) {
        return IZoomVideoSDKSubSessionHelper.commitSubSessionList(IZoomVideoSDK.getSubSessionHelper(), list);
    }

    @Override
    public int withdrawSubSessionList() {
        return IZoomVideoSDKSubSessionHelper.withdrawSubSessionList(IZoomVideoSDK.getSubSessionHelper());
    }


    @Override
    public List<SubSessionKit> getCommittedSubSessionList() {
        List<SubSessionKit> listSubSession = new ArrayList<>();
        List<Long> listHandle = IZoomVideoSDKSubSessionHelper.getCommittedSubSessionList(IZoomVideoSDK.getSubSessionHelper());
        if(listHandle != null) {
            for(Long h : listHandle) {
                SubSessionKit temp = JNIMappingHelper.getSubSessionKit(h);
                listSubSession.add(temp);
            }
        }
        return listSubSession;
    }
}
