// Stand-in for Twilio Conversations' Conversation (SDK not served): the conversation interface (none exist without a server).
package com.twilio.conversations;

import java.io.InputStream;
import java.util.List;

public interface Conversation {
    enum ConversationStatus { JOINED, NOT_PARTICIPATING }

    enum ConversationState { UNDEFINED, ACTIVE, INACTIVE, CLOSED }

    enum SynchronizationStatus { NONE, IDENTIFIER, METADATA, ALL, FAILED }

    enum UpdateReason { STATUS, LAST_MESSAGE, UNREAD_MESSAGES_COUNT, LAST_READ_MESSAGE_INDEX, ATTRIBUTES, FRIENDLY_NAME, STATE }

    String getSid();

    String getFriendlyName();

    ConversationStatus getStatus();

    ConversationState getState();

    SynchronizationStatus getSynchronizationStatus();

    Attributes getAttributes();

    void join(StatusListener listener);

    void leave(StatusListener listener);

    void addListener(ConversationListener listener);

    void removeListener(ConversationListener listener);

    void removeAllListeners();

    void getLastMessages(int count, CallbackListener<List<Message>> listener);

    MessageBuilder prepareMessage();

    interface MessageBuilder {
        MessageBuilder setBody(String body);

        MessageBuilder setSubject(String subject);

        MessageBuilder setAttributes(Attributes attributes);

        MessageBuilder addMedia(InputStream inputStream, String contentType, String filename, MediaUploadListener listener);

        CancellationToken buildAndSend(CallbackListener<Message> listener);
    }
}
