// Stand-in for the Zoom Video SDK (not served): local camera control; results are ZoomVideoSDKErrors codes.
package us.zoom.sdk;

public interface ZoomVideoSDKVideoHelper {
    int startVideo();

    int stopVideo();

    boolean switchCamera();
}
