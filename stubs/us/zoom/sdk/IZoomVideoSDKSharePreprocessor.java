// Stand-in for the Zoom Video SDK (not served): app callback that sees each captured share frame.
package us.zoom.sdk;

import android.graphics.Bitmap;

public interface IZoomVideoSDKSharePreprocessor {
    void onCapturedRawDataReceived(Bitmap bitmap);
}
