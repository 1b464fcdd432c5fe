/*
 * Holds the details of one call as a Serializable value object: caller identity, queue and flow
 * data, HTML preview content, masking flags with durations, transfer data and a nested Task
 * record. Most String getters turn null into an empty string, either inline or through
 * ZmStringUtils.safeString. getAction, getSid, getReason, getE123, getPayload and
 * getParticipantLegId return the stored value as is and may return null. isIncomingCallEnded and
 * toString read the raw fields, not the getters. Setters store values without checks, so callers
 * can fill the object in any order.
 */
package us.zoom.core.data;

import java.io.Serializable;

import us.zoom.libtools.utils.ZmStringUtils;

public class CCICallInfo implements Serializable {
    /**
     * With this fixed id, Java serialization can still read instances after fields are added or
     * removed; changing the id makes earlier serialized data unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private String from;
    private String fromName;
    private String fromAvatar;
    private String fromLocation;
    private String fromExt;
    private String toQueue;
    private String engagementId;
    private String taskType;
    private String flowNumber;
    private String contactDetailHtml;
    private String previewHtml;
    private String previewContent;
    /**
     * Task implements Serializable because it is written along with the outer object; a
     * non-serializable value here would make serialization fail with NotSerializableException.
     */
    private Task task;
    private String transferFrom;
    private String transferFromName;
    private boolean isVerified;
    private String action;
    private String callType;
    private String callTypeText;
    private String sid;
    private String cancelIncomingCallReason;
    private String taskSid;
    private String reason;
    private String conferenceInfo;
    /**
     * Kept apart from Task's own E123 field; each is set and read independently.
     */
    private String E123;

    private boolean isCallback;

    /**
     * These flags start false; isDuplicateChecked and isDuplicate are set separately, and nothing
     * here keeps them consistent with each other.
     */
    private boolean isFromPush = false;
    private boolean isDuplicateChecked = false;
    private boolean isDuplicate = false;
    private boolean isTransfer;
    private boolean isMute;
    private boolean isShowMask;
    /**
     * Each mask string has a matching duration and eye flag; this class only stores them and never
     * combines them.
     */
    private String fromMask;
    private long fromMaskDuration;
    private boolean isShowMaskEye;
    private boolean isShowLocationMask;
    private String locationMask;
    private long locationMaskDuration;
    private boolean isShowLocationMaskEye;
    private long startTime;
    private String payload;
    /**
     * Starts false and changes only through setMSTeams.
     */
    private boolean isMSTeams = false;
    private String participantLegId;
    private String taskIconType;

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns "" for null so callers can compare or display the value without a null check; the
     * other coalescing getters follow the same pattern.
     */
    public String getCallType() {
        return callType != null ? callType : "";
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallTypeText() {
        return callTypeText != null ? callTypeText : "";
    }

    public void setCallTypeText(String callTypeText) {
        this.callTypeText = callTypeText;
    }

    /**
     * Unlike getTaskSid, this returns the raw value, which may be null.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * An unset reason reads as "", and isIncomingCallEnded likewise treats an unset reason as not
     * ended.
     */
    public String getCancelIncomingCallReason() {
        return cancelIncomingCallReason != null ? cancelIncomingCallReason : "";
    }

    public void setCancelIncomingCallReason(String cancelIncomingCallReason) {
        this.cancelIncomingCallReason = cancelIncomingCallReason;
    }

    public String getTaskSid() {
        return taskSid != null ? taskSid : "";
    }

    public void setTaskSid(String taskSid) {
        this.taskSid = taskSid;
    }

    /**
     * Raw value, may be null; it is unrelated to cancelIncomingCallReason, which
     * isIncomingCallEnded checks.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getConferenceInfo() {
        return conferenceInfo != null ? conferenceInfo : "";
    }

    public void setConferenceInfo(String conferenceInfo) {
        this.conferenceInfo = conferenceInfo;
    }

    /**
     * Returns the call-level value, not Task.getE123.
     */
    public String getE123() {
        return E123;
    }

    public void setE123(String e123) {
        this.E123 = e123;
    }

    public boolean isCallback() {
        return isCallback;
    }

    public void setCallback(boolean callback) {
        this.isCallback = callback;
    }

    public String getEngagementId() {
        return engagementId != null ? engagementId : "";
    }

    public void setEngagementId(String engId) {
        this.engagementId = engId;
    }

    public String getFlowNumber() {
        return flowNumber != null ? flowNumber : "";
    }

    public void setFlowNumber(String number) {
        this.flowNumber = number;
    }

    public String getContactDetailHtml() {
        return contactDetailHtml != null ? contactDetailHtml : "";
    }

    public void setContactDetailHtml(String contactDetailHtml) {
        this.contactDetailHtml = contactDetailHtml;
    }

    public String getPreviewHtml() {
        return previewHtml != null ? previewHtml : "";
    }

    public void setPreviewHtml(String previewHtml) {
        this.previewHtml = previewHtml;
    }

    public String getPreviewContent() {
        return previewContent != null ? previewContent : "";
    }

    public void setPreviewContent(String previewContent) {
        this.previewContent = previewContent;
    }

    public String getTaskType() {
        return taskType != null ? taskType : "";
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getToQueue() {
        return toQueue != null ? toQueue : "";
    }

    public void setToQueue(String toQueue) {
        this.toQueue = toQueue;
    }

    public String getFrom() {
        return from != null ? from : "";
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Hands null handling to ZmStringUtils.safeString instead of the inline check the neighbouring
     * getters use.
     */
    public String getFromAvatar() {
        return ZmStringUtils.safeString(fromAvatar);
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromName() {
        return fromName != null ? fromName : "";
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromLocation() {
        return fromLocation != null ? fromLocation : "";
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getFromExt() {
        return fromExt != null ? fromExt : "";
    }

    public void setFromExt(String fromExt) {
        this.fromExt = fromExt;
    }

    /**
     * Marking a call as checked does not set or clear isDuplicate; callers update both.
     */
    public boolean isDuplicateChecked() {
        return isDuplicateChecked;
    }

    public boolean isDuplicate() {
        return isDuplicate;
    }

    public void setDuplicate(boolean duplicate) {
        isDuplicate = duplicate;
    }

    public void setDuplicateChecked(boolean duplicateChecked) {
        isDuplicateChecked = duplicateChecked;
    }

    public boolean isFromPush() {
        return isFromPush;
    }

    public void setFromPush(boolean fromPush) {
        this.isFromPush = fromPush;
    }

    /**
     * May return null when no task was set; callers need to check before reading Task fields.
     */
    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public String getTransferFrom() {
        return transferFrom != null ? transferFrom : "";
    }

    public void setTransferFrom(String transferFrom) {
        this.transferFrom = transferFrom;
    }

    public String getTransferFromName() {
        return transferFromName != null ? transferFromName : "";
    }

    public void setTransferFromName(String transferFromName) {
        this.transferFromName = transferFromName;
    }

    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        this.isTransfer = transfer;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        this.isMute = mute;
    }

    public boolean isShowMask() {
        return isShowMask;
    }

    public void setShowMask(boolean showMask) {
        this.isShowMask = showMask;
    }

    public String getFromMask() {
        return fromMask != null ? fromMask : "";
    }

    public void setFromMask(String mask) {
        this.fromMask = mask;
    }
    public long getFromMaskDuration() {
        return fromMaskDuration;
    }

    public void setFromMaskDuration(long maskDuration) {
        this.fromMaskDuration = maskDuration;
    }
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime= startTime;
    }

    public boolean isShowMaskEye() {
        return isShowMaskEye;
    }

    public void setShowMaskEye(boolean isShowMaskEye) {
        this.isShowMaskEye = isShowMaskEye;
    }

    public boolean isShowLocationMask() {
        return isShowLocationMask;
    }

    public void setShowLocationMask(boolean showLocationMask) {
        this.isShowLocationMask = showLocationMask;
    }

    public String getLocationMask() {
        return ZmStringUtils.safeString(locationMask);
    }

    public void setLocationMask(String mask) {
        this.locationMask = mask;
    }
    public long getLocationMaskDuration() {
        return locationMaskDuration;
    }

    public void setLocationMaskDuration(long locationMaskDuration) {
        this.locationMaskDuration = locationMaskDuration;
    }

    public boolean isShowLocationMaskEye() {
        return isShowLocationMaskEye;
    }

    public void setShowLocationMaskEye(boolean isShowLocationMaskEye) {
        this.isShowLocationMaskEye = isShowLocationMaskEye;
    }

    /**
     * Raw value; null when never set.
     */
    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }


    public boolean isMSTeams() {
        return isMSTeams;
    }

    public void setMSTeams(boolean isMSTeams) {
        this.isMSTeams = isMSTeams;
    }

    /**
     * Raw value with no empty-string fallback, unlike most getters here.
     */
    public String getParticipantLegId() {
        return participantLegId;
    }

    public void setParticipantLegId(String legId) {
        this.participantLegId = legId;
    }

    /**
     * Uses ZmStringUtils.safeString, the same way as getFromAvatar and getLocationMask.
     */
    public String getTaskIconType() {
        return ZmStringUtils.safeString(taskIconType);
    }

    public void setTaskIconType(String taskIconType) {
        this.taskIconType = taskIconType;
    }

    /**
     * Compares the raw field case-sensitively with five fixed reasons. Example: "Timeout" gives
     * true, while "timeout", null or any unlisted reason gives false, so a new ending reason
     * counts only once it is added here.
     */
    public boolean isIncomingCallEnded() {
        return "Cancel".equals(cancelIncomingCallReason) ||
                "Decline".equals(cancelIncomingCallReason) ||
                "Timeout".equals(cancelIncomingCallReason) ||
                "AcceptedByOthers".equals(cancelIncomingCallReason) ||
                "CallEnd".equals(cancelIncomingCallReason);
    }

    /**
     * Prints four identifying fields from the raw values, so an unset taskSid shows as
     * "taskSid=null" rather than the empty string getTaskSid returns.
     */
    @Override
    public String toString() {
        return "CCICallInfo{" +
                "taskSid=" + taskSid +
                ", engId=" + engagementId +
                ", taskType=" + taskType +
                ", flowNumber=" + flowNumber +
                '}';
    }

    /**
     * Serializable so it can be written inside CCICallInfo; its getters return stored values
     * unchanged, with no null replacement.
     */
    public static class Task implements Serializable {
        /**
         * Separate id with the same compatibility rule as the outer class.
         */
        private static final long serialVersionUID = 1L;

        private String eventTags;
        private String taskChannelUniqueName;
        /**
         * The underscore field names carry into the accessor names getReservation_id and
         * getTask_id, so renaming a field means renaming its accessors too.
         */
        private String reservation_id;
        private String attributes;
        private String crmContext;
        private String task_id;
        private boolean summaryChanged;
        private String transferNote;
        private boolean autoAnswer;
        private boolean bridgeOnAnswer;
        /**
         * Set and read independently of the outer class's E123.
         */
        private String E123;

        public String getAttributes() {
            return attributes;
        }

        public boolean isAutoAnswer() {
            return autoAnswer;
        }

        public boolean isBridgeOnAnswer() {
            return bridgeOnAnswer;
        }

        public String getCrmContext() {
            return crmContext;
        }

        public String getE123() {
            return E123;
        }

        public String getEventTags() {
            return eventTags;
        }

        public String getReservation_id() {
            return reservation_id;
        }

        public String getTaskChannelUniqueName() {
            return taskChannelUniqueName;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTransferNote() {
            return transferNote;
        }

        public boolean isSummaryChanged() {
            return summaryChanged;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public void setAutoAnswer(boolean autoAnswer) {
            this.autoAnswer = autoAnswer;
        }

        public void setBridgeOnAnswer(boolean bridgeOnAnswer) {
            this.bridgeOnAnswer = bridgeOnAnswer;
        }

        public void setCrmContext(String crmContext) {
            this.crmContext = crmContext;
        }

        public void setE123(String e123) {
            this.E123 = e123;
        }

        public void setEventTags(String eventTags) {
            this.eventTags = eventTags;
        }

        public void setReservation_id(String reservation_id) {
            this.reservation_id = reservation_id;
        }

        public void setSummaryChanged(boolean summaryChanged) {
            this.summaryChanged = summaryChanged;
        }

        public void setTaskChannelUniqueName(String taskChannelUniqueName) {
            this.taskChannelUniqueName = taskChannelUniqueName;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTransferNote(String transferNote) {
            this.transferNote = transferNote;
        }
    }
}
