/*
 * Declares the audio controls of a session: start and stop, muting, subscription and speaker
 * routing, with most operations returning an int result.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKAudioHelper {
    int startAudio();
    int muteAudio(ZoomVideoSDKUser user);
    int unMuteAudio(ZoomVideoSDKUser user);
    /**
     * A single flag decides whether users muted this way can unmute themselves.
     */
    int muteAllAudio(boolean muteAllowSelfUnmute);
    int unmuteAllAudio();
    int allowAudioUnmutedBySelf(boolean allowSelfUnmute);

    int subscribe();
    int unSubscribe();
    int stopAudio();

    int setSpeaker(boolean on);
    /**
     * @see  ZoomVideoSDKAudioHelper#setSpeaker(boolean)
     */
    boolean getSpeakerStatus();
    boolean canSwitchSpeaker();

}
