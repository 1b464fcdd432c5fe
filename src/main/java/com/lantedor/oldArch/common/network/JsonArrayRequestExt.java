/*
 * A Volley JSON-array request that carries a header map and fixed retry settings. The constructor
 * sends no body and sets a 20000 ms timeout with no retries. Headers added later through
 * addHeader, addAuthorization or useVersion2 are what getHeaders hands to Volley when it opens the
 * connection.
 */
package com.lantedor.oldArch.common.network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class JsonArrayRequestExt extends JsonArrayRequest {
  private static final String HEADER_AUTHORIZATION = "Authorization";

  private HashMap<String, String> mHeader = new HashMap<>();

  public JsonArrayRequestExt(final int method, final String url,
                             final Response.Listener<JSONArray> listener
      , final Response.ErrorListener errorListener) {
    super(method, url, null, listener, errorListener);
    setRetryPolicy(new DefaultRetryPolicy(20000,
        0,
        1.0F));
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // Returns the live map, not a copy, so headers added before the request is sent still take
    // effect.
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
