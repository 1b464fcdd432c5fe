/*
 * Mutable holder of extra initialization options, with wrapperType set to 0, speakerTestFilePath
 * left null and the preferred resolution set to 720P unless a caller assigns them.
 */
package us.zoom.sdk;

public class ZoomVideoSDKExtendParams {
    public int wrapperType = 0;
    public String speakerTestFilePath;
    public ZoomVideoSDKPreferVideoResolution preferVideoResolution = ZoomVideoSDKPreferVideoResolution.ZoomVideoSDKPreferVideoResolution_720P;
}
