// Stand-in for the Zoom Video SDK (not served): camera-share preview view; a plain FrameLayout, no camera behind it.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZoomVideoSDKCameraShareView extends FrameLayout {
    public ZoomVideoSDKCameraShareView(Context context) {
        super(context);
    }

    public ZoomVideoSDKCameraShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
