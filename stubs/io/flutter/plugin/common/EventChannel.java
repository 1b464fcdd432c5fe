// Stand-in for Flutter's EventChannel (embedding not served): keeps its stream handler on the messenger; no Dart side listens.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stores the handler and gives it to the messenger unwrapped; Flutter wraps it and calls onListen
 * once Dart listens.
 */
public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;
    @Nullable private StreamHandler handler;

    public EventChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setStreamHandler(@Nullable StreamHandler handler) {
        this.handler = handler;
        messenger.setChannelHandler(name, handler);
    }

    @Nullable
    public StreamHandler getStreamHandler() {
        return handler;
    }

    public interface StreamHandler {
        void onListen(@Nullable Object arguments, @Nullable EventSink events);

        void onCancel(@Nullable Object arguments);
    }

    public interface EventSink {
        void success(@Nullable Object event);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void endOfStream();
    }
}
