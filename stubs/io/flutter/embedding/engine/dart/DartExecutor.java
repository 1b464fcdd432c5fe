// Stand-in for Flutter's DartExecutor (embedding not served): an in-process messenger holding channel handlers by name; runs no Dart.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, Object> handlers = new HashMap<>();

    @Override
    public synchronized void setChannelHandler(@NonNull String channel, @Nullable Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Nullable
    @Override
    public synchronized Object getChannelHandler(@NonNull String channel) {
        return handlers.get(channel);
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
