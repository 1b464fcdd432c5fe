/*
 * Recording states as an enum, plus a helper that returns a fresh array of all four in declaration
 * order, so the index equals the ordinal; for example Recording_Pause is at index 3.
 */
package us.zoom.sdk;

public enum ZoomVideoSDKRecordingStatus {
    Recording_Start,
    Recording_Stop,
    Recording_DiskFull,
    Recording_Pause;

    public static ZoomVideoSDKRecordingStatus[] getAllStatuses() {
        return new ZoomVideoSDKRecordingStatus[]{
                Recording_Start,
                Recording_Stop,
                Recording_DiskFull,
                Recording_Pause,
        };
    }
}
