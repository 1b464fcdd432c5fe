// Stand-in for Twilio Conversations' CallbackListener (SDK not served): a result callback; onError does nothing unless overridden.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {}
}
