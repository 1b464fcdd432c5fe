// Stand-in for the Zoom Video SDK (not served): the SDK engine. initialize() keeps the settings; no video service is reachable, so joinSession() reports an error code to the listeners and returns null.
package us.zoom.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.libtools.utils.ZMContextUtil;
import us.zoom.sdk.*;

/**
 * Unlike the Zoom Video SDK, which starts a native engine and connects to its service, initialize
 * only hands the context to ZMContextUtil and SDKApplication and keeps the parameters, and
 * joinSession never joins: after checking the context and its session name, token and user name,
 * it records the error code, sends it to every listener's onError (posted to the main looper when
 * called from another thread) and returns null. A complete request still replaces the local
 * session with one holding the named user, which getSession returns; isInSession is always false,
 * and most helper getters build a new empty helper on each call.
 */
public class ZoomVideoSDKImpl extends ZoomVideoSDK {
    public static final String VERSION = "stand-in";

    private final List<ZoomVideoSDKDelegate> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile ZoomVideoSDKInitParams params;
    private volatile ZoomVideoSDKSession session = new ZoomVideoSDKSession("", new ZoomVideoSDKUser("0", ""));
    private volatile int lastError = ZoomVideoSDKErrors.Errors_Success;

    private final ZoomVideoSDKAudioHelper audioHelper = new AudioHelper();
    private final ZoomVideoSDKVideoHelper videoHelper = new VideoHelper();
    private ZoomVideoSDKShareHelper shareHelper;
    private final ZoomVideoSDKSubSessionHelper subSessionHelper = new ZoomVideoSDKSubSessionHelperImpl();

    @Override
    public void addListener(ZoomVideoSDKDelegate listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(ZoomVideoSDKDelegate listener) {
        listeners.remove(listener);
    }

    @Override
    public int initialize(Context mContext, ZoomVideoSDKInitParams params) {
        if (mContext == null || params == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        Context app = mContext.getApplicationContext() != null ? mContext.getApplicationContext() : mContext;
        ZMContextUtil.setContext(app);
        SDKApplication.setInstance(app);
        this.params = params;
        this.initialized = true;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    @Override
    public int cleanup() {
        if (!initialized) return ZoomVideoSDKErrors.Errors_Uninitialize;
        initialized = false;
        params = null;
        session = new ZoomVideoSDKSession("", new ZoomVideoSDKUser("0", ""));
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public ZoomVideoSDKInitParams getInitParams() {
        return params;
    }

    /** The last error joinSession reported (ZoomVideoSDKErrors code). */
    public int getLastError() {
        return lastError;
    }

    @Override
    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext ctx) {
        int error;
        if (!initialized) {
            error = ZoomVideoSDKErrors.Errors_Uninitialize;
        } else if (ctx == null) {
            error = ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        } else if (ctx.sessionName == null || ctx.sessionName.isEmpty()) {
            error = ZoomVideoSDKErrors.Errors_JoinSession_NoSessionName;
        } else if (ctx.token == null || ctx.token.isEmpty()) {
            error = ZoomVideoSDKErrors.Errors_JoinSession_NoSessionToken;
        } else if (ctx.userName == null || ctx.userName.isEmpty()) {
            error = ZoomVideoSDKErrors.Errors_JoinSession_NoUserName;
        } else {
            // The request is well formed, but there is no Zoom video service on this host.
            session = new ZoomVideoSDKSession(ctx.sessionName, new ZoomVideoSDKUser("0", ctx.userName));
            if (ctx.audioOption != null) session.getMySelf().setMuted(ctx.audioOption.mute);
            error = ZoomVideoSDKErrors.Errors_Session_Join_Failed;
        }
        lastError = error;
        final int code = error;
        Runnable report = () -> {
            for (ZoomVideoSDKDelegate l : listeners) l.onError(code);
        };
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() != main) {
            new Handler(main).post(report);
        } else {
            report.run();
        }
        return null;
    }

    @Override
    public int leaveSession(boolean endMeeting) {
        return ZoomVideoSDKErrors.Errors_Session_Not_Started;
    }

    @Override
    public boolean isInSession() {
        return false;
    }

    @Override
    public String getSDKVersion() {
        return VERSION;
    }

    @Override public ZoomVideoSDKAudioHelper getAudioHelper() { return audioHelper; }
    @Override public ZoomVideoSDKVideoHelper getVideoHelper() { return videoHelper; }

    @Override
    public synchronized ZoomVideoSDKShareHelper getShareHelper() {
        if (shareHelper == null) shareHelper = new ZoomVideoSDKShareHelperImpl();
        return shareHelper;
    }

    @Override public ZoomVideoSDKUserHelper getUserHelper() { return new ZoomVideoSDKUserHelper() { }; }
    @Override public ZoomVideoSDKChatHelper getChatHelper() { return new ZoomVideoSDKChatHelper() { }; }
    @Override public ZoomVideoSDKRecordingHelper getRecordingHelper() { return new ZoomVideoSDKRecordingHelper() { }; }
    @Override public ZoomVideoSDKCmdChannel getCmdChannel() { return new ZoomVideoSDKCmdChannel() { }; }
    @Override public ZoomVideoSDKPhoneHelper getPhoneHelper() { return new ZoomVideoSDKPhoneHelper() { }; }
    @Override public ZoomVideoSDKLiveStreamHelper getLiveStreamHelper() { return new ZoomVideoSDKLiveStreamHelper() { }; }
    @Override public ZoomVideoSDKLiveTranscriptionHelper getLiveTranscriptionHelper() { return new ZoomVideoSDKLiveTranscriptionHelper() { }; }
    @Override public ZoomVideoSDKVirtualBackgroundHelper getVirtualBackgroundHelper() { return new ZoomVideoSDKVirtualBackgroundHelper() { }; }
    @Override public ZoomVideoSDKAudioSettingHelper getAudioSettingHelper() { return new ZoomVideoSDKAudioSettingHelper() { }; }
    @Override public ZoomVideoSDKCRCHelper getCRCHelper() { return new ZoomVideoSDKCRCHelper() { }; }
    @Override public ZoomVideoSDKTestAudioDeviceHelper getTestAudioDeviceHelper() { return new ZoomVideoSDKTestAudioDeviceHelper() { }; }
    @Override public ZoomVideoSDKMaskHelper getMaskHelper() { return new ZoomVideoSDKMaskHelper() { }; }
    @Override public ZoomVideoSDKIncomingLiveStreamHelper getIncomingLiveStreamHelper() { return new ZoomVideoSDKIncomingLiveStreamHelper() { }; }
    @Override public ZoomVideoSDKSubSessionHelper getSubSessionHelper() { return subSessionHelper; }

    /** The local (not joined) session: it holds the local user so screens can bind to it. */
    @Override
    public ZoomVideoSDKSession getSession() {
        return session;
    }

    @Override
    public String exportLog() {
        return null;
    }

    @Override
    public int cleanAllExportedLogs() {
        return ZoomVideoSDKErrors.Errors_Success;
    }

    /** Mute state lives on the user objects; device operations fail because no session is joined. */
    private final class AudioHelper implements ZoomVideoSDKAudioHelper {
        private volatile boolean speakerOn;

        @Override public int startAudio() { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
        @Override public int stopAudio() { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }

        @Override
        public int muteAudio(ZoomVideoSDKUser user) {
            if (user == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
            user.setMuted(true);
            return ZoomVideoSDKErrors.Errors_Success;
        }

        @Override
        public int unMuteAudio(ZoomVideoSDKUser user) {
            if (user == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
            user.setMuted(false);
            return ZoomVideoSDKErrors.Errors_Success;
        }

        @Override public int muteAllAudio(boolean muteAllowSelfUnmute) { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
        @Override public int unmuteAllAudio() { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
        @Override public int allowAudioUnmutedBySelf(boolean allowSelfUnmute) { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
        @Override public int subscribe() { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }
        @Override public int unSubscribe() { return ZoomVideoSDKErrors.Errors_Session_Not_Started; }

        @Override
        public int setSpeaker(boolean on) {
            speakerOn = on;
            return ZoomVideoSDKErrors.Errors_Success;
        }

        @Override public boolean getSpeakerStatus() { return speakerOn; }
        @Override public boolean canSwitchSpeaker() { return true; }
    }

    /** No camera device is driven here: starting video fails, stopping marks the local video off. */
    private final class VideoHelper implements ZoomVideoSDKVideoHelper {
        @Override
        public int startVideo() {
            return isInSession() ? ZoomVideoSDKErrors.Errors_Session_Video_Device_Error : ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }

        @Override
        public int stopVideo() {
            session.getMySelf().getVideoCanvas().setVideoOn(false);
            return ZoomVideoSDKErrors.Errors_Success;
        }

        @Override
        public boolean switchCamera() {
            return false;
        }
    }
}
