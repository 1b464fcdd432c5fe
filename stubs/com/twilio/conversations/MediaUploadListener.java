// Stand-in for Twilio Conversations' MediaUploadListener (SDK not served): upload progress callbacks.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface MediaUploadListener {
    default void onStarted() {}

    default void onProgress(long bytesSent) {}

    default void onCompleted(String mediaSid) {}

    default void onFailed(ErrorInfo errorInfo) {}
}
