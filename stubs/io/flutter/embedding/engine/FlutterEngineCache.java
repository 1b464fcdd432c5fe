// Stand-in for Flutter's FlutterEngineCache (embedding not served): a process-wide map of engines by id.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static FlutterEngineCache instance;
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    FlutterEngineCache() {}

    @NonNull
    public static synchronized FlutterEngineCache getInstance() {
        if (instance == null) instance = new FlutterEngineCache();
        return instance;
    }

    public synchronized boolean contains(@NonNull String engineId) {
        return engines.containsKey(engineId);
    }

    @Nullable
    public synchronized FlutterEngine get(@NonNull String engineId) {
        return engines.get(engineId);
    }

    public synchronized void put(@NonNull String engineId, @Nullable FlutterEngine engine) {
        if (engine != null) {
            engines.put(engineId, engine);
        } else {
            engines.remove(engineId);
        }
    }

    public synchronized void remove(@NonNull String engineId) {
        put(engineId, null);
    }

    public synchronized void clear() {
        engines.clear();
    }
}
