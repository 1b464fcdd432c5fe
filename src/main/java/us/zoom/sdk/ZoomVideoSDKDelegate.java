/*
 * Callback interface that the SDK notifies about session, user, media, chat, recording,
 * transcription, live-stream, file-transfer and subsession events. None of its methods has a
 * default body, so every implementing class has to provide all of them, deprecated ones and
 * overloads included. Many callbacks pass the relevant helper together with the affected users,
 * and the interactive events pass a handler object that the receiver answers through.
 */
package us.zoom.sdk;

import java.util.List;

public interface ZoomVideoSDKDelegate {
    void onSessionJoin();
    /**
     * Still abstract, so implementers must keep providing it next to the overload that carries a
     * leave reason.
     */
    @Deprecated
    void onSessionLeave();
    void onSessionLeave(ZoomVideoSDKSessionLeaveReason reason);
    void onError(int errorCode);
    /**
     * User-list events pass the helper for that feature together with the affected users, so a
     * receiver can act on them without going back through the SDK singleton.
     */
    void onUserJoin(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> userList);
    void onUserLeave(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> userList);
    void onUserVideoStatusChanged(ZoomVideoSDKVideoHelper helper, List<ZoomVideoSDKUser> userList);
    void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper helper, List<ZoomVideoSDKUser> userList);
    /**
     * The password events hand over a handler object, and the receiver replies through it instead
     * of through a return value.
     */
    void onSessionNeedPassword(ZoomVideoSDKPasswordHandler handler);
    void onSessionPasswordWrong(ZoomVideoSDKPasswordHandler handler);
    void onMixedAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData);
    void onOneWayAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser user);
    void onShareAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData);
    void onCommandReceived(ZoomVideoSDKUser user, String strCommand);
    void onCommandChannelConnectResult(boolean isSuccess);
    void onMicSpeakerVolumeChanged(int micVolume, int speakerVolume);
    void onSpotlightVideoChanged(ZoomVideoSDKVideoHelper helper, List<ZoomVideoSDKUser> userList);
    void onUserManagerChanged(ZoomVideoSDKUser user);
    void onUserNameChanged(ZoomVideoSDKUser user);
    void onUserActiveAudioChanged(ZoomVideoSDKAudioHelper helper, List<ZoomVideoSDKUser> list);
    void onUserRecordingConsent(ZoomVideoSDKUser user);

    /**
     * The consent handler comes alongside the status, so any response to the recording has to go
     * through that object.
     */
    void onCloudRecordingStatus(ZoomVideoSDKRecordingStatus status, ZoomVideoSDKRecordingConsentHandler handler);

    void onHostAskUnmute();

    void onInviteByPhoneStatus(ZoomVideoSDKPhoneStatus status, ZoomVideoSDKPhoneFailedReason reason);

    void onCalloutJoinSuccess(ZoomVideoSDKUser user, String phoneNumber);

    void onUserHostChanged(ZoomVideoSDKUserHelper helper, ZoomVideoSDKUser user);

    /**
     * Overloaded with the next method; the two differ only by the type of the third argument, a
     * share action or a share status.
     */
    void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction);
    void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status);
    void onShareContentChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction);
    void onShareContentSizeChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction);
    /**
     * Overloaded further down by a variant that takes user, view and share action, without a
     * failure reason.
     */
    void onShareCanvasSubscribeFail(ZoomVideoSDKVideoSubscribeFailReason fail_reason, ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view);
    void onAnnotationHelperCleanUp(ZoomVideoSDKAnnotationHelper helper);
    void onShareCanvasSubscribeFail(ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view, ZoomVideoSDKShareAction shareAction);
    void onVideoCanvasSubscribeFail(ZoomVideoSDKVideoSubscribeFailReason fail_reason, ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view);
    void onFailedToStartShare(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user);
    /**
     * Overloaded by the next method; one delivers a raw data pipe and the other a video canvas for
     * the same status change.
     */
    void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKRawDataPipe pipe);

    void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKVideoCanvas videoCanvas);

    /**
     * The transcription callbacks use types nested inside ZoomVideoSDKLiveTranscriptionHelper,
     * both for status and for language and message info.
     */
    void onLiveTranscriptionStatus(ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus status);

    void onSpokenLanguageChanged(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage iLanguage);

    void onLiveTranscriptionMsgInfoReceived(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo);

    void onOriginalLanguageMsgReceived(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo);

    void onLiveTranscriptionMsgError(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage iSpokenLanguage, ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage iTranslationLanguage);
    /**
     * The proxy and certificate events pass objects describing the network condition for the
     * receiver to handle.
     */
    void onProxySettingNotification(ZoomVideoSDKProxySettingHandler handler);
    void onSSLCertVerifiedFailNotification(ZoomVideoSDKSSLCertificateInfo info);
    void onShareSettingChanged(ZoomVideoSDKShareSetting setting);
    void onAnnotationPrivilegeChange(ZoomVideoSDKUser iAnnotationHelperUser, ZoomVideoSDKShareAction iShareAction);
    void onVideoAlphaChannelStatusChanged(boolean isAlphaModeOn);
    void onLiveStreamStatusChanged(ZoomVideoSDKLiveStreamHelper helper, ZoomVideoSDKLiveStreamStatus status);
    void onChatNewMessageNotify(ZoomVideoSDKChatHelper helper, ZoomVideoSDKChatMessage messageItem);
    void onChatDeleteMessageNotify(ZoomVideoSDKChatHelper helper, String strMsgID, ZoomVideoSDKChatMessageDeleteType deleteBy);
    void onChatPrivilegeChanged(ZoomVideoSDKChatHelper helper, ZoomVideoSDKChatPrivilegeType curPrivilege);

    void onUserVideoNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user);
    void onShareNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, boolean receiving);

    void onCallCRCDeviceStatusChanged(ZoomVideoSDKCRCCallStatus status);
    void onTestMicStatusChanged(ZoomVideoSDKTestMicStatus status);

    void onCameraControlRequestResult(ZoomVideoSDKUser user, boolean isApproved);
    /**
     * The request type and handler let the receiver approve or decline the camera control.
     */
    void onCameraControlRequestReceived(ZoomVideoSDKUser user, ZoomVideoSDKCameraControlRequestType requestType, ZoomVideoSDKCameraControlRequestHandler handler);

    void onBroadcastMessageFromMainSession(String messageContent, String senderName);

    void onReceiveFileStatus(ZoomVideoSDKReceiveFile iReceiveFile, ZoomVideoSDKFileTransferStatus status);

    void onSendFileStatus(ZoomVideoSDKSendFile iSendFile, ZoomVideoSDKFileTransferStatus status);

    /**
     * The incoming live-stream responses each report a success flag; bind, start, stop and unbind
     * also carry the group id string, while the status query returns a list.
     */
    void onBindIncomingLiveStreamResponse(boolean success, String strgroupID);

    void onIncomingLiveStreamStatusResponse(boolean success, List<IncomingLiveStreamStatus> list);

    void onStartIncomingLiveStreamResponse(boolean success, String strgroupID);

    void onStopIncomingLiveStreamResponse(boolean success, String strgroupID);

    void onUnbindIncomingLiveStreamResponse(boolean success, String strgroupID);

    /**
     * The subsession callbacks pass status with the full list, help request handlers, or the
     * participant and manager handles, depending on the role.
     */
    void onSubSessionStatusChanged(ZoomVideoSDKSubSessionStatus status, List<SubSessionKit> subsessionList);

    void onSubSessionUserHelpRequest(SubSessionUserHelpRequestHandler requestHandler);

    void onSubSessionUserHelpRequestResult(ZoomVideoSDKUserHelpRequestResult requestResult);

    void onSubSessionUsersUpdate(SubSessionKit subsessionItem);

    void onSubSessionParticipantHandle(ZoomVideoSDKSubSessionParticipant subsessionParticipantHandler);

    void onSubSessionManagerHandle(ZoomVideoSDKSubSessionManager subsessionManagerHandler);

    /**
     * The camera is identified only by its device id string.
     */
    void onUVCCameraStatusChange(String deviceId, UVCCameraStatus status);
}
