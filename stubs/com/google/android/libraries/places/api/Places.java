// Stand-in for the Places SDK entry point (compatible Places version not served): initialisation flag and the stand-in client.
package com.google.android.libraries.places.api;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {}

    public static synchronized void initialize(@NonNull Context context, @NonNull String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        return new PlacesClient.Unavailable();
    }
}
