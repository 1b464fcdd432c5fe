// Stand-in for the Zoom Video SDK (not served): what to share with preprocessing (screen intent or view), held as fields.
package us.zoom.sdk;

import android.content.Intent;
import android.view.View;

public class ZoomVideoSDKSharePreprocessParam {
    public enum ZoomVideoSDKSharePreprocessType {
        ZoomVideoSDKSharePreprocessType_none,
        ZoomVideoSDKSharePreprocessType_screen,
        ZoomVideoSDKSharePreprocessType_view
    }

    public ZoomVideoSDKSharePreprocessType type = ZoomVideoSDKSharePreprocessType.ZoomVideoSDKSharePreprocessType_none;
    public Intent data;
    public View view;
}
