/*
 * Keeps one static Configuration for the app and answers whether the device is in desk UI mode.
 * setConfiguration replaces the cached value. If nothing was set, isDeskUiMode and
 * getConfiguration2 fill the cache from the Context's resources on first use, and both return that
 * cached object until setConfiguration runs again.
 */
package us.zoom.video_sdk;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmAppUtils;
import us.zoom.libtools.utils.ZmExceptionDumpUtils;

public class ResConfigUtils {
    public static final String logTag = "ZmResConfigurationUtils";
    public static Configuration configuration;

    public static void setConfiguration(@NonNull Configuration configuration) {
        ResConfigUtils.configuration = configuration;
        ZMLog.d(logTag, "setConfiguration configuration=" + configuration.toString());
    }

    public static boolean isDeskUiMode(@NonNull Context context) {
        // Caches the resource configuration on first use, and later calls reuse it unless
        // setConfiguration replaces it.
        if (configuration == null) {
            configuration = context.getResources().getConfiguration();
        }
        if (configuration != null && configuration.uiMode != Configuration.UI_MODE_TYPE_UNDEFINED) {
            ZMLog.d(logTag, "isDeskUIMode uiMode=" + configuration.uiMode);
            // Only the type bits are compared, so other uiMode bits such as night mode do not
            // change the answer.
            if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK)
                return true;
            else
                return false;
        }
        ZMLog.d(logTag, "isDeskUIMode uiMode can not read from Configuration");
        // Fallback when uiMode equals UI_MODE_TYPE_UNDEFINED: asks the UiModeManager system
        // service for the current mode type, and reports false when the service is unavailable.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_DESK) {
            return true;
        } else {
            return false;
        }
    }

    public static Configuration getConfiguration2(@NonNull Context context) {
        // A call from any thread other than the main thread is reported through
        // ZmExceptionDumpUtils with an IllegalThreadStateException.
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwRuntimeException(new IllegalThreadStateException("getConfiguration not main thread"));
        }
        ZMLog.d(logTag, "getConfiguration configuration=" + (configuration == null ? "" : configuration.toString()));
        if (configuration == null) {
            configuration = context.getResources().getConfiguration();
        }
        return configuration;
    }
}
