// Stand-in for Twilio Conversations' MediaCategory (SDK not served).
package com.twilio.conversations;

public enum MediaCategory {
    MEDIA,
    BODY,
    HISTORY
}
