// Stand-in for Twilio Conversations' ConversationsClient (SDK not served): there is no chat server, so create() reports failure through the callback.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.twilio.util.ErrorInfo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationsClient {
    /** Code reported when the chat service cannot be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 50_001;

    public enum SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED, SYNCHRONIZATION_DISABLED }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR, UNKNOWN }

    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private final String myIdentity;

    private ConversationsClient(String myIdentity) {
        this.myIdentity = myIdentity;
    }

    /** Always answers onError (on the main thread): no Twilio service is reachable from this build. */
    public static void create(Context context, String accessToken, Properties properties,
            CallbackListener<ConversationsClient> listener) {
        // Unlike the real client, which connects with the token, this never builds a client and
        // always posts onError to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new ErrorInfo(
                ErrorInfo.NETWORK_UNAVAILABLE, ERROR_SERVICE_UNAVAILABLE,
                "Twilio Conversations service is not available")));
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void shutdown() {
        listeners.clear();
        connectionState = ConnectionState.DISCONNECTED;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public String getMyIdentity() {
        return myIdentity;
    }

    public User getMyUser() {
        // Always null here, while the real client returns the signed-in user.
        return null;
    }

    public void updateToken(String accessToken, StatusListener listener) {
        // Reports an error at once on the caller's thread, whereas the real client sends the new
        // token to the service.
        listener.onError(new ErrorInfo(ErrorInfo.NETWORK_UNAVAILABLE, ERROR_SERVICE_UNAVAILABLE, "Not connected"));
    }

    public void getConversation(String sidOrUniqueName, CallbackListener<Conversation> listener) {
        listener.onError(new ErrorInfo(ErrorInfo.NETWORK_UNAVAILABLE, ERROR_SERVICE_UNAVAILABLE,
                "Conversation not found: " + sidOrUniqueName));
    }

    public static final class Properties {
        private final String region;
        private final int commandTimeout;

        private Properties(Builder builder) {
            region = builder.region;
            commandTimeout = builder.commandTimeout;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getRegion() {
            return region;
        }

        public int getCommandTimeout() {
            return commandTimeout;
        }

        public static final class Builder {
            private String region = "us1";
            private int commandTimeout = 10_000;

            public Builder setRegion(String region) {
                this.region = region;
                return this;
            }

            public Builder setCommandTimeout(int timeoutMs) {
                this.commandTimeout = timeoutMs;
                return this;
            }

            public Properties createProperties() {
                return new Properties(this);
            }
        }
    }
}
