// Stand-in for the Zoom Video SDK (not served): ZoomVideoSDKDelegate with every callback empty, plus the two internal annotation callbacks.
package us.zoom.internal;

import java.util.List;

import us.zoom.sdk.*;

public class SimpleZoomVideoSDKDelegate implements ZoomVideoSDKDelegate {
    @Override public void onSessionJoin() { }
    @Override public void onSessionLeave() { }
    @Override public void onSessionLeave(ZoomVideoSDKSessionLeaveReason reason) { }
    @Override public void onError(int errorCode) { }
    @Override public void onUserJoin(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> userList) { }
    @Override public void onUserLeave(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> userList) { }
    @Override public void onUserVideoStatusChanged(ZoomVideoSDKVideoHelper helper, List<ZoomVideoSDKUser> userList) { }
    @Override public void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper helper, List<ZoomVideoSDKUser> userList) { }
    @Override public void onSessionNeedPassword(ZoomVideoSDKPasswordHandler handler) { }
    @Override public void onSessionPasswordWrong(ZoomVideoSDKPasswordHandler handler) { }
    @Override public void onMixedAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData) { }
    @Override public void onOneWayAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser user) { }
    @Override public void onShareAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData) { }
    @Override public void onCommandReceived(ZoomVideoSDKUser user, String strCommand) { }
    @Override public void onCommandChannelConnectResult(boolean isSuccess) { }
    @Override public void onMicSpeakerVolumeChanged(int micVolume, int speakerVolume) { }
    @Override public void onSpotlightVideoChanged(ZoomVideoSDKVideoHelper helper, List<ZoomVideoSDKUser> userList) { }
    @Override public void onUserManagerChanged(ZoomVideoSDKUser user) { }
    @Override public void onUserNameChanged(ZoomVideoSDKUser user) { }
    @Override public void onUserActiveAudioChanged(ZoomVideoSDKAudioHelper helper, List<ZoomVideoSDKUser> list) { }
    @Override public void onUserRecordingConsent(ZoomVideoSDKUser user) { }
    @Override public void onCloudRecordingStatus(ZoomVideoSDKRecordingStatus status, ZoomVideoSDKRecordingConsentHandler handler) { }
    @Override public void onHostAskUnmute() { }
    @Override public void onInviteByPhoneStatus(ZoomVideoSDKPhoneStatus status, ZoomVideoSDKPhoneFailedReason reason) { }
    @Override public void onCalloutJoinSuccess(ZoomVideoSDKUser user, String phoneNumber) { }
    @Override public void onUserHostChanged(ZoomVideoSDKUserHelper helper, ZoomVideoSDKUser user) { }
    @Override public void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction) { }
    @Override public void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status) { }
    @Override public void onShareContentChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction) { }
    @Override public void onShareContentSizeChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction) { }
    @Override public void onShareCanvasSubscribeFail(ZoomVideoSDKVideoSubscribeFailReason fail_reason, ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view) { }
    @Override public void onAnnotationHelperCleanUp(ZoomVideoSDKAnnotationHelper helper) { }
    @Override public void onShareCanvasSubscribeFail(ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view, ZoomVideoSDKShareAction shareAction) { }
    @Override public void onVideoCanvasSubscribeFail(ZoomVideoSDKVideoSubscribeFailReason fail_reason, ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view) { }
    @Override public void onFailedToStartShare(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user) { }
    @Override public void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKRawDataPipe pipe) { }
    @Override public void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKVideoCanvas videoCanvas) { }
    @Override public void onLiveTranscriptionStatus(ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus status) { }
    @Override public void onSpokenLanguageChanged(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage iLanguage) { }
    @Override public void onLiveTranscriptionMsgInfoReceived(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo) { }
    @Override public void onOriginalLanguageMsgReceived(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo) { }
    @Override public void onLiveTranscriptionMsgError(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage iSpokenLanguage, ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage iTranslationLanguage) { }
    @Override public void onProxySettingNotification(ZoomVideoSDKProxySettingHandler handler) { }
    @Override public void onSSLCertVerifiedFailNotification(ZoomVideoSDKSSLCertificateInfo info) { }
    @Override public void onShareSettingChanged(ZoomVideoSDKShareSetting setting) { }
    @Override public void onAnnotationPrivilegeChange(ZoomVideoSDKUser iAnnotationHelperUser, ZoomVideoSDKShareAction iShareAction) { }
    @Override public void onVideoAlphaChannelStatusChanged(boolean isAlphaModeOn) { }
    @Override public void onLiveStreamStatusChanged(ZoomVideoSDKLiveStreamHelper helper, ZoomVideoSDKLiveStreamStatus status) { }
    @Override public void onChatNewMessageNotify(ZoomVideoSDKChatHelper helper, ZoomVideoSDKChatMessage messageItem) { }
    @Override public void onChatDeleteMessageNotify(ZoomVideoSDKChatHelper helper, String strMsgID, ZoomVideoSDKChatMessageDeleteType deleteBy) { }
    @Override public void onChatPrivilegeChanged(ZoomVideoSDKChatHelper helper, ZoomVideoSDKChatPrivilegeType curPrivilege) { }
    @Override public void onUserVideoNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user) { }
    @Override public void onShareNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, boolean receiving) { }
    @Override public void onCallCRCDeviceStatusChanged(ZoomVideoSDKCRCCallStatus status) { }
    @Override public void onTestMicStatusChanged(ZoomVideoSDKTestMicStatus status) { }
    @Override public void onCameraControlRequestResult(ZoomVideoSDKUser user, boolean isApproved) { }
    @Override public void onCameraControlRequestReceived(ZoomVideoSDKUser user, ZoomVideoSDKCameraControlRequestType requestType, ZoomVideoSDKCameraControlRequestHandler handler) { }
    @Override public void onBroadcastMessageFromMainSession(String messageContent, String senderName) { }
    @Override public void onReceiveFileStatus(ZoomVideoSDKReceiveFile iReceiveFile, ZoomVideoSDKFileTransferStatus status) { }
    @Override public void onSendFileStatus(ZoomVideoSDKSendFile iSendFile, ZoomVideoSDKFileTransferStatus status) { }
    @Override public void onBindIncomingLiveStreamResponse(boolean success, String strgroupID) { }
    @Override public void onIncomingLiveStreamStatusResponse(boolean success, List<IncomingLiveStreamStatus> list) { }
    @Override public void onStartIncomingLiveStreamResponse(boolean success, String strgroupID) { }
    @Override public void onStopIncomingLiveStreamResponse(boolean success, String strgroupID) { }
    @Override public void onUnbindIncomingLiveStreamResponse(boolean success, String strgroupID) { }
    @Override public void onSubSessionStatusChanged(ZoomVideoSDKSubSessionStatus status, List<SubSessionKit> subsessionList) { }
    @Override public void onSubSessionUserHelpRequest(SubSessionUserHelpRequestHandler requestHandler) { }
    @Override public void onSubSessionUserHelpRequestResult(ZoomVideoSDKUserHelpRequestResult requestResult) { }
    @Override public void onSubSessionUsersUpdate(SubSessionKit subsessionItem) { }
    @Override public void onSubSessionParticipantHandle(ZoomVideoSDKSubSessionParticipant subsessionParticipantHandler) { }
    @Override public void onSubSessionManagerHandle(ZoomVideoSDKSubSessionManager subsessionManagerHandler) { }
    @Override public void onUVCCameraStatusChange(String deviceId, UVCCameraStatus status) { }

    public void onAnnotateAttendeeStartDraw() { }
    public void annotateStartedUp(boolean selfShare, long annotateHandle) { }
}
