// Stand-in for Twilio Conversations' CancellationToken (SDK not served): cancels a pending request.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
