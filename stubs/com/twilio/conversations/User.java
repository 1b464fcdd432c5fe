// Stand-in for Twilio Conversations' User (SDK not served).
package com.twilio.conversations;

public interface User {
    enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }

    String getIdentity();

    String getFriendlyName();

    Attributes getAttributes();
}
