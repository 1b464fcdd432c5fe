// Stand-in for the Zoom Video SDK (not served): live transcription types named by ZoomVideoSDKDelegate; no transcription service here.
package us.zoom.sdk;

public interface ZoomVideoSDKLiveTranscriptionHelper {
    enum ZoomVideoSDKLiveTranscriptionStatus {
    }

    interface ILiveTranscriptionLanguage {
    }

    interface ILiveTranscriptionMessageInfo {
    }
}
