/*
 * Owns the app's single Volley queue. Every request is logged, given its final retry and cache
 * settings, and queued here. The queue's HurlStack passes each URL through rewriteApiHost just
 * before connecting, so the request itself keeps its original URL, and cancelPendingRequests
 * matches on that original.
 */
package com.lantedor.oldArch.common.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestManager {

  private static RequestManager mInstance;

  private final RequestQueue mRequestQueue;

  /**
   * Built lazily under a lock; the first call needs BookDocApp.getContext() to be available.
   */
  public static synchronized RequestManager getInstance() {
    if (mInstance == null) {
      mInstance = new RequestManager();
    }
    return mInstance;
  }

  private static final Pattern API_URL = Pattern.compile("^https://api(-v2)?\\.[^/]+/api/");

  private RequestManager() {
    mRequestQueue = Volley.newRequestQueue(BookDocApp.getContext(), new HurlStack(RequestManager::rewriteApiHost));
  }

  /**
   * The system properties lantedor.api.url and lantedor.api.v2.url, when set (the stand-in backend
   * sets them to its loopback address), replace the API hosts of the requests, as for BookdocApi.
   */
  static String rewriteApiHost(String url) {
    String v1 = System.getProperty("lantedor.api.url");
    String v2 = System.getProperty("lantedor.api.v2.url");
    Matcher matcher = API_URL.matcher(url);
    if (v1 == null || !matcher.find()) {
      return url;
    }
    // With both properties set, a URL on an api-v2 host with path /api/users/7 becomes the v2
    // value followed by users/7. The matched /api/ is dropped, so the property value must carry
    // any path prefix. With only v1 set, api-v2 hosts also go to v1.
    return (matcher.group(1) != null && v2 != null ? v2 : v1) + url.substring(matcher.end());
  }

  public Request addRequest(final Request request) {
    if (request == null) {
      return null;
    }
    if (BookDocApp.sAppManager.getRequiredUserActivityMonitoring()) {
      // getMethod gives Volley's integer method code, so a GET is logged as 0(Android) followed by
      // its URL.
      BookDocApp.sAppManager.getUserAPIActivityMonitoringList().add(String.format("%d(Android) - %s",
          (request.getMethod()),
          request.getUrl()));

      if (BookDocApp.sAppManager.getUserAPIActivityMonitoringList().size() >
          BookDocApp.sAppManager.getMaxMonitoringSize()) {
        UserServiceImpl.getInstance().
            updateMonitoringData(BookDocApp.sAppManager.getUserAPIActivityMonitoringList());
      }
    }
    // Replaces any policy the request set itself, such as the 20000 ms no-retry policy of the Ext
    // classes, with a 30000 ms timeout and one retry. With a 1.0 multiplier, that retry gets a
    // 60000 ms timeout.
    request.setRetryPolicy(new DefaultRetryPolicy(
        30000,
        1,
        1.0F));
    request.setShouldCache(false);
    mRequestQueue.getCache().clear();
    return mRequestQueue.add(request);
  }

  public void cancelPendingRequests(final String apiPath) {
    mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
      @Override
      public boolean apply(final Request<?> request) {
        return request.getUrl().contains(apiPath);
      }
    });
  }
}
