// Stand-in for the Zoom Video SDK (not served): current locale.
package us.zoom.video_sdk;

import java.util.Locale;

public final class LocaleProvider {
    private LocaleProvider() { }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
