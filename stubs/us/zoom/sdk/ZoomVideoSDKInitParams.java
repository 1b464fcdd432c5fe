// Stand-in for the Zoom Video SDK (not served): initialize() settings, held as plain fields.
package us.zoom.sdk;

public class ZoomVideoSDKInitParams {
    public String domain;
    public String logFilePrefix;
    public boolean enableLog;
    public boolean enableFullHD;
    public ZoomVideoSDKExtendParams extendParam;
}
