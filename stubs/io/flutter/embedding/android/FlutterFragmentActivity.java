// Stand-in for Flutter's FlutterFragmentActivity (embedding not served): a plain FragmentActivity host; shows no Flutter UI.
package io.flutter.embedding.android;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    /** Intent extra naming the cached engine this activity attaches to. */
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    @Nullable private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent() != null ? getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID) : null;
        flutterEngine = id != null ? FlutterEngineCache.getInstance().get(id) : null;
        if (flutterEngine != null) configureFlutterEngine(flutterEngine);
    }

    /** Called with the attached engine, for plugins/channels. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
