// Stand-in for the Zoom Video SDK (not served): holds the application context given to initialize().
package us.zoom.internal;

import android.content.Context;

public final class SDKApplication {
    private static volatile Context instance;

    private SDKApplication() { }

    public static Context getInstance() {
        return instance;
    }

    public static void setInstance(Context context) {
        instance = context;
    }
}
