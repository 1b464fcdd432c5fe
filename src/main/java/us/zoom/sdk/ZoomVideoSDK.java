/*
 * Abstract entry point of the video SDK that hands out one shared ZoomVideoSDKImpl. Callers
 * register delegates and initialize, then join a session and reach its feature helpers through the
 * getters. The abstract methods fix the API surface, and the implementation class supplies the
 * behaviour.
 */
package us.zoom.sdk;

import android.content.Context;

import us.zoom.internal.ZoomVideoSDKImpl;

public abstract  class ZoomVideoSDK {

    /**
     * Shared by every caller of getInstance; it holds the concrete implementation type, so
     * subclasses in this package can reach it directly.
     */
    protected static ZoomVideoSDKImpl instance = null;

    /**
     * Lazily creates the single implementation with double-checked locking. The outer null test
     * skips the lock once the object exists. The inner test stops two threads that both saw null
     * from each building an instance, so the first one to enter the lock creates it and the second
     * one reuses it.
     */
    public static ZoomVideoSDK getInstance(){
        if (instance == null) {
            synchronized (ZoomVideoSDK.class) {
                if (instance == null) {
                    instance = new ZoomVideoSDKImpl();
                }
            }
        }
        return instance;
    }

    public abstract void addListener(ZoomVideoSDKDelegate listener);
    public abstract void removeListener(ZoomVideoSDKDelegate listener);

    /**
     * Takes a Context plus init parameters and returns an int result, unlike the helper getters,
     * which return objects.
     */
    public abstract int initialize(Context mContext, ZoomVideoSDKInitParams params);
    public abstract int cleanup();

    public abstract ZoomVideoSDKSession joinSession(final ZoomVideoSDKSessionContext sessionContext);
    /**
     * The boolean picks between only leaving the session and ending it for everyone.
     */
    public abstract int leaveSession(boolean endMeeting);
    public abstract boolean isInSession();

    public abstract String getSDKVersion();

    public abstract ZoomVideoSDKAudioHelper getAudioHelper();
    public abstract ZoomVideoSDKVideoHelper getVideoHelper();
    public abstract ZoomVideoSDKShareHelper getShareHelper();
    public abstract ZoomVideoSDKUserHelper getUserHelper();
    public abstract ZoomVideoSDKChatHelper getChatHelper();
    public abstract ZoomVideoSDKRecordingHelper getRecordingHelper();
    public abstract ZoomVideoSDKCmdChannel getCmdChannel();
    public abstract ZoomVideoSDKPhoneHelper getPhoneHelper();
    public abstract ZoomVideoSDKLiveStreamHelper getLiveStreamHelper();
    public abstract ZoomVideoSDKLiveTranscriptionHelper getLiveTranscriptionHelper();
    public abstract ZoomVideoSDKVirtualBackgroundHelper getVirtualBackgroundHelper();
    public abstract ZoomVideoSDKAudioSettingHelper getAudioSettingHelper();
    public abstract ZoomVideoSDKCRCHelper getCRCHelper();
    public abstract ZoomVideoSDKSession getSession();
    public abstract ZoomVideoSDKTestAudioDeviceHelper getTestAudioDeviceHelper();
    public abstract ZoomVideoSDKMaskHelper getMaskHelper();
    public abstract ZoomVideoSDKIncomingLiveStreamHelper getIncomingLiveStreamHelper();
    public abstract ZoomVideoSDKSubSessionHelper getSubSessionHelper();

    public abstract String exportLog();
    public abstract int cleanAllExportedLogs();

}
