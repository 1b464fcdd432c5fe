/*
 * A Volley JSON-object request with the same header map, Authorization and Accept helpers, NORMAL
 * priority and 20000 ms no-retry policy as the array variant. One constructor sends no body; the
 * other turns a JSON string into the JSONObject body through GsonHelper. Parsing adds a size check
 * that turns caching off for large replies.
 */
package com.lantedor.oldArch.common.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantedor.newArch.utils.GsonHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonObjectRequestExt extends JsonObjectRequest {

  private static final String HEADER_AUTHORIZATION = "Authorization";

  private final HashMap<String, String> mHeader = new HashMap<>();

  public JsonObjectRequestExt(final int method, final String url,
                              final Response.Listener<JSONObject> listener
      , final Response.ErrorListener errorListener) {
    super(method, url, null, listener, errorListener);
    setRetryPolicy(new DefaultRetryPolicy(20000,
        0,
        1.0F));
  }

  public JsonObjectRequestExt(final int method, final String url, final String jsonRequest,
                              final Response.Listener<JSONObject> listener
      , final Response.ErrorListener errorListener) {
    super(method, url, GsonHelper.INSTANCE.convertJSONObject(jsonRequest), listener, errorListener);
    setRetryPolicy(new DefaultRetryPolicy(20000,
        0,
        1.0F));
  }

  @Override
  protected Response<JSONObject> parseNetworkResponse(final NetworkResponse response) {
    // Volley checks shouldCache after parsing and before writing the cache, so a 12000-byte reply
    // body is not cached, while an 8000-byte one keeps the current setting.
    if (response.data.length > 10000) {
      setShouldCache(false);
    }
    return super.parseNetworkResponse(response);
  }

  @Override
  public Map<String, String> getHeaders() {
    return mHeader;
  }

  @Override
  public Request.Priority getPriority() {
    return Priority.NORMAL;
  }

  public void addHeader(final String key, final String value) {
    mHeader.put(key, value);
  }

  public void addAuthorization(final String authToken) {
    addHeader(HEADER_AUTHORIZATION, authToken);
  }

  public void useVersion2() {
    addHeader("Accept", "application/laelia.v2");
  }
}
