// Stand-in for Twilio Conversations' StatusListener (SDK not served): a done/failed callback.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface StatusListener {
    void onSuccess();

    default void onError(ErrorInfo errorInfo) {}
}
