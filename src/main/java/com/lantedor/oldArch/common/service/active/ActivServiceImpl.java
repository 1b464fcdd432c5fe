/*
 * Sends the wearable and activity calls of the Activ feature through the shared RequestManager and
 * hands the outcomes to the caller's listener, except the bulk upload, which only logs them. Each
 * call to the app's own API puts its fields into a map, turns that map into a JSON body with Gson
 * and attaches an authorization token before the request is queued. The Coros token exchange works
 * differently: it posts form fields to Coros and sends no app token. After the server accepts new
 * tokens, the token updates also write them onto the cached user's wearable, so later calls read
 * the new values.
 */
package com.lantedor.oldArch.common.service.active;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.activ.WearableError;
import com.lantedor.oldArch.common.model.ActivHealthData;
import com.lantedor.oldArch.common.model.CorosAuthResponse;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.oldArch.reward.OnUpdateRefreshTokenListener;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ActivServiceImpl implements ActivService {

    private static final String TAG = "ActivServiceImpl";
    private static final String BASE_URL = "https://api.clinicapp.example/api/";
    /**
     * Wearable endpoints are built on the first base and the reward uploads on this second one.
     */
    private static final String BASE_URL_V2 = "https://api-v2.clinicapp.example/api/";
    /**
     * Used only by connectCorosAuth, the one call here that goes outside the app's own API.
     */
    private static final String COROS_TOKEN_URL = "https://open.coros.com/oauth2/accesstoken";
    /**
     * The redirect the Coros authorization page was opened with; the token exchange must send the
     * same value.
     */
    public static final String COROS_REDIRECT_URI = "https://www.app.example/coros/oauth-callback";

    private final RequestManager mRequestManager;
    /**
     * Created on the first getInstance call and reused after that; the constructor is private, so
     * getInstance is the way to obtain it.
     */
    private static ActivServiceImpl sInstance;

    public static ActivServiceImpl getInstance() {
        if (sInstance == null) {
            sInstance = new ActivServiceImpl();
        }
        return sInstance;
    }

    private ActivServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    private static String authorization() {
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        // Sends an empty token when no "authorization" value is stored.
        return sharedPreferences.getString("authorization", "");
    }

    private static void logErrorBody(String call, com.android.volley.VolleyError error) {
        // A timeout or a lost connection has no network response, so those failures log nothing
        // here; only a server answer that has a body is decoded, as UTF-8, and logged.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            String decodedError = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            Log.e(TAG, "onErrorResponse: " + call + " " + decodedError);
        }
    }

    /**
     * Stores the wearable on the cached user, so screens reading the user see it at once.
     */
    private static void saveWearableOnCurrentUser(Wearable wearable) {
        User user = BookDocApp.getUser();
        // With no cached user, the wearable is not stored anywhere.
        if (user != null) {
            user.setWearable(wearable);
            UserServiceImpl.getInstance().setCurrentUser(user);
        }
    }

    /**
     * Takes either shape of reply: {"wearable": {...}} is unwrapped, and a reply without that key
     * is parsed whole as the wearable, with Gson ignoring any fields Wearable does not declare.
     */
    private static Wearable parseWearable(JSONObject response) {
        JSONObject wearableJson = response.optJSONObject("wearable");
        String json = (wearableJson != null ? wearableJson : response).toString();
        return new Gson().fromJson(json, Wearable.class);
    }

    @Override
    public void connectWearable(final String provider, String appId, String appSecret, String uuid, String refreshToken,
                                String accessToken, String accessTokenSecret, String wearableId,
                                final OnActivListener listener) {
        String url = BASE_URL + "wearables";
        HashMap<String, Object> params = new HashMap<>();
        params.put("provider", provider);
        params.put("app_id", appId);
        params.put("app_secret", appSecret);
        params.put("uuid", uuid);
        params.put("refresh_token", refreshToken);
        params.put("access_token", accessToken);
        params.put("access_token_secret", accessTokenSecret);
        params.put("wearable_id", wearableId);
        String paramsJson = new Gson().toJson(params);
        Log.d(TAG, "connectWearable " + url + " provider: " + provider);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url, paramsJson,
                response -> {
                    Log.d(TAG, "connectWearable response: " + response);
                    Wearable wearable = parseWearable(response);
                    // The listener gets the parsed wearable, but unlike the token updates this
                    // call does not store it on the cached user.
                    listener.onCreateSuccess(wearable);
                }, error -> {
                    logErrorBody("connectWearable", error);
                    // A 422 carries the reason the wearable was refused, e.g. linked to another
                    // account.
                    listener.onFailure(new WearableError(error, provider));
                });
        // The token is read from preferences on every call, so a token saved after sign-in is used
        // without recreating the service.
        request.addAuthorization(authorization());
        mRequestManager.addRequest(request);
    }

    @Override
    public void rewards(String appId, String appSecret, String uuid, String time, String steps, String asSleepTime,
                        String heartRate, float distance, int timeInBed, float calories, String fakeStepCount,
                        String refreshToken, boolean needGetDailySteps, final OnActivListener listener) {
        String url = BASE_URL_V2 + "rewards";
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("app_secret", appSecret);
        params.put("uuid", uuid);
        params.put("time", time);
        // Steps, sleep time, heart rate and fake step count are sent as strings, while distance,
        // time in bed and calories are sent as JSON numbers.
        params.put("steps", steps);
        params.put("sleep_time", asSleepTime);
        params.put("heart_rate", heartRate);
        params.put("distance", distance);
        params.put("time_in_bed", timeInBed);
        params.put("calories", calories);
        params.put("fake_step_count", fakeStepCount);
        params.put("refresh_token", refreshToken);
        params.put("is_update_history", needGetDailySteps);
        String paramsJson = new Gson().toJson(params);
        Log.d(TAG, "rewards " + url + " time: " + time + " steps: " + steps);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url, paramsJson,
                response -> {
                    Log.d(TAG, "rewards response: " + response);
                    // The reply is only logged, and success passes no data back to the listener.
                    listener.onUpdateWearableDataSuccess();
                }, error -> {
                    logErrorBody("rewards", error);
                    listener.onFailure(new ResponseError(error));
                });
        request.addAuthorization(authorization());
        mRequestManager.addRequest(request);
    }

    @Override
    public void connectCorosAuth(final String code, final CorosAuthListener listener) {
        // The Coros client id and secret are read from the application's string resources on every
        // call.
        final Context context = BookDocApp.getContext();
        final String clientId = context.getString(R.string.COROS_APP_ID);
        final String clientSecret = context.getString(R.string.COROS_APP_SECRET);
        Log.d(TAG, "connectCorosAuth " + COROS_TOKEN_URL);

        // A StringRequest is used because the token endpoint takes form fields: Volley encodes the
        // map that getParams returns as the POST body, and the reply is parsed here by hand.
        StringRequest request = new StringRequest(Request.Method.POST, COROS_TOKEN_URL,
                response -> {
                    CorosAuthResponse authResponse = new Gson().fromJson(response, CorosAuthResponse.class);
                    // A reply that gives no access token, such as an empty body that Gson turns
                    // into null or an error object without the token field, counts as a failure
                    // even though the HTTP call itself succeeded.
                    if (authResponse == null || authResponse.getAccessToken() == null) {
                        listener.onFailure(new ResponseError("Coros authorization failed"));
                    } else {
                        listener.onSuccess(authResponse);
                    }
                }, error -> {
                    logErrorBody("connectCorosAuth", error);
                    listener.onFailure(new ResponseError(error));
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("client_id", clientId);
                params.put("client_secret", clientSecret);
                params.put("redirect_uri", COROS_REDIRECT_URI);
                params.put("grant_type", "authorization_code");
                params.put("code", code);
                return params;
            }
        };
        mRequestManager.addRequest(request);
    }

    @Override
    public void updateTokenCurrentUser(final String refreshToken, final String accessToken,
                                       final String accessTokenSecret, final OnActivListener listener) {
        User user = BookDocApp.getUser();
        final Wearable wearable = user != null ? user.getWearable() : null;
        // Fails at once, before any request is made, when there is no cached user or the user has
        // no wearable; in that case the listener is called on the caller's thread.
        if (wearable == null) {
            listener.onFailure(new ResponseError("No wearable found"));
            return;
        }
        // The wearable id comes from the cached user here, whereas updateWearableToken takes it
        // from the caller.
        String url = BASE_URL + "wearables/" + wearable.getId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("refresh_token", refreshToken);
        params.put("access_token", accessToken);
        params.put("access_token_secret", accessTokenSecret);
        String paramsJson = new Gson().toJson(params);
        Log.d(TAG, "updateTokenCurrentUser " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.PUT, url, paramsJson,
                response -> {
                    // The tokens are written only once the server accepts them, so a failed PUT
                    // leaves the cached wearable as it was. The object written is the wearable
                    // that was read when the call began.
                    wearable.setRefreshToken(refreshToken);
                    wearable.setAccessToken(accessToken);
                    wearable.setAccessTokenSecret(accessTokenSecret);
                    saveWearableOnCurrentUser(wearable);
                    listener.onUpdateWearableDataSuccess();
                }, error -> {
                    logErrorBody("updateTokenCurrentUser", error);
                    listener.onFailure(new ResponseError(error));
                });
        request.addAuthorization(authorization());
        mRequestManager.addRequest(request);
    }

    @Override
    public void updateWearableToken(String wearableId, final String refreshToken, final String accessToken,
                                    final String accessTokenSecret, String appId, String appSecret,
                                    final OnUpdateRefreshTokenListener listener) {
        // wearableId goes into the path as given and is later compared as text with the cached
        // wearable's id, so "42" matches an id of 42 but "042" does not.
        String url = BASE_URL + "wearables/" + wearableId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("refresh_token", refreshToken);
        params.put("access_token", accessToken);
        params.put("access_token_secret", accessTokenSecret);
        params.put("app_id", appId);
        params.put("app_secret", appSecret);
        String paramsJson = new Gson().toJson(params);
        Log.d(TAG, "updateWearableToken " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.PUT, url, paramsJson,
                response -> {
                    // The cached user is read when the reply arrives, not when the call is made.
                    User user = BookDocApp.getUser();
                    Wearable wearable = user != null ? user.getWearable() : null;
                    // Only the cached wearable that was refreshed takes the new tokens.
                    if (wearable != null && String.valueOf(wearable.getId()).equals(wearableId)) {
                        wearable.setRefreshToken(refreshToken);
                        wearable.setAccessToken(accessToken);
                        wearable.setAccessTokenSecret(accessTokenSecret);
                        saveWearableOnCurrentUser(wearable);
                    }
                    // Success is reported even when no cached wearable matched and no tokens were
                    // stored.
                    listener.onUpdateRefreshTokenSuccess();
                }, error -> {
                    logErrorBody("updateWearableToken", error);
                    listener.onFailure(new ResponseError(error));
                });
        request.addAuthorization(authorization());
        mRequestManager.addRequest(request);
    }

    @Override
    public void triggerCorosSync(String id, final OnResponseListener listener) {
        String url = BASE_URL + "wearables/" + id + "/sync";
        Log.d(TAG, "triggerCorosSync " + url);

        // No body is passed: the POST itself starts the sync, and the reply is ignored apart from
        // reporting success.
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url,
                response -> listener.onSuccess(),
                error -> {
                    logErrorBody("triggerCorosSync", error);
                    listener.onFailure(new ResponseError(error));
                });
        request.addAuthorization(authorization());
        mRequestManager.addRequest(request);
    }

    @Override
    public void updateActivHealthDataArray(String authentication, String appId, String appSecret, String uuid,
                                           ArrayList<ActivHealthData> datas) {
        String url = BASE_URL_V2 + "rewards/bulk";
        List<HashMap<String, Object>> rewards = new ArrayList<>();
        // Each day becomes one map in the "rewards" array, with steps and fake step count turned
        // into strings and distance and calories kept as numbers; an empty list still sends a
        // request with an empty array.
        for (ActivHealthData data : datas) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("time", data.getDateTime());
            item.put("steps", String.valueOf(data.getSteps()));
            item.put("distance", data.getDistance());
            item.put("calories", data.getCalories());
            item.put("fake_step_count", String.valueOf(data.getFakeStepCount()));
            rewards.add(item);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("app_secret", appSecret);
        params.put("uuid", uuid);
        params.put("rewards", rewards);
        String paramsJson = new Gson().toJson(params);
        Log.d(TAG, "updateActivHealthDataArray " + url + " days: " + datas.size());

        // Neither outcome reaches the caller, since success and failure are only logged, so the
        // caller cannot tell whether the days were stored.
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url, paramsJson,
                response -> Log.d(TAG, "updateActivHealthDataArray response: " + response),
                error -> logErrorBody("updateActivHealthDataArray", error));
        // The caller's token wins; without one the stored authorization is sent.
        request.addAuthorization(authentication != null ? authentication : authorization());
        mRequestManager.addRequest(request);
    }
}
