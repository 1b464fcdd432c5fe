// Stand-in for Twilio Conversations' Participant (SDK not served).
package com.twilio.conversations;

public interface Participant {
    enum UpdateReason { LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP, ATTRIBUTES }

    String getSid();

    String getIdentity();

    Attributes getAttributes();

    Conversation getConversation();
}
