// Stand-in for Twilio Conversations' DetailedDeliveryReceipt (SDK not served): one participant's delivery status.
package com.twilio.conversations;

public class DetailedDeliveryReceipt {
    public enum DeliveryStatus { READ, UNDELIVERED, DELIVERED, FAILED, SENT, QUEUED }

    private final String sid;
    private final String messageSid;
    private final String participantSid;
    private final DeliveryStatus status;
    private final int errorCode;

    public DetailedDeliveryReceipt(String sid, String messageSid, String participantSid,
            DeliveryStatus status, int errorCode) {
        this.sid = sid;
        this.messageSid = messageSid;
        this.participantSid = participantSid;
        this.status = status;
        this.errorCode = errorCode;
    }

    public String getSid() {
        return sid;
    }

    public String getMessageSid() {
        return messageSid;
    }

    public String getParticipantSid() {
        return participantSid;
    }

    public DeliveryStatus getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
