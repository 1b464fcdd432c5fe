/*
 * Thin static wrappers log each call at info level through ZMLog and then hand the work to
 * NetworkHelper or to the Android system services. They take the application context from
 * ZMContextUtil rather than from the caller.
 */
package us.zoom.reflection.utils;

import android.content.Context;

import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZMContextUtil;
import us.zoom.video_sdk.NetworkHelper;

public class NetworkReflection {
    private final static String TAG = "NetworkReflection";

    /**
     * Returns null when ZMContextUtil has no context yet; otherwise returns the raw system
     * service, typed as Object, so callers must cast it to ConnectivityManager.
     */
    private static Object getConnectivityManager() {
        ZMLog.i(TAG, "[getConnectivityManager] is called");
        Context context = ZMContextUtil.getContext();
        if(context == null) {
            return null;
        }
        return context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    }

    private static List<String> getIpv4Ipv6Address() {
        ZMLog.i(TAG, "[getIpv4Ipv6Address] is called");
        return NetworkHelper.getIpv4Ipv6Addresses();
    }

    private static boolean isValidIpv6Address(String ipv6Addr) {
        ZMLog.i(TAG, "[isValidIpv6Address] is called");
        return NetworkHelper.isValidIpv6Address(ipv6Addr);
    }

    public static String getProxyConfigsStringForUri(String uri) {
        ZMLog.i(TAG, "[getProxyConfigsStringForUri] is called, uri=%s", uri);
        // The context is read again on each call and passed through even when it is null.
        return NetworkHelper.getProxyConfigsStringForUri(ZMContextUtil.getContext(), uri);
    }
}
