// Stand-in for Twilio Conversations' Media (SDK not served): an attachment of a message.
package com.twilio.conversations;

public interface Media {
    String getSid();

    String getContentType();

    String getFilename();

    long getSize();

    MediaCategory getCategory();

    CancellationToken getTemporaryContentUrl(CallbackListener<String> listener);
}
