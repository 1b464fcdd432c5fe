// Stand-in for Flutter's MethodChannel (embedding not served): keeps its handler on the messenger; with no Dart side, invokeMethod is answered notImplemented.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    @Nullable private MethodCallHandler handler;

    public MethodChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        this.handler = handler;
        messenger.setChannelHandler(name, handler);
    }

    @Nullable
    public MethodCallHandler getMethodCallHandler() {
        return handler;
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** There is no Dart isolate behind this channel, so nothing handles the call. */
    public void invokeMethod(@NonNull String method, @Nullable Object arguments, @Nullable Result callback) {
        if (callback != null) callback.notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }
}
