/*
 * Sends reward-related HTTP calls through the shared RequestManager queue and hands each result to
 * the caller's listener. A single lazily created instance holds the RequestManager for its
 * lifetime. Step and unsync requests carry the authorization token stored in shared preferences
 * under "authorization". A successful unsync also clears the matching wearable from the cached
 * current user before it notifies the listener. Registration deletion builds its own OAuth 1.0
 * signed header and only logs the outcome, so its caller gets no callback. Every result arrives
 * asynchronously through Volley callbacks, and no method returns a value.
 */
package com.lantedor.bookdoc.oldArch.common.service.reward;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.google.gson.Gson;

import java.time.Instant;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RewardServiceImpl implements RewardService {
    private static final String TAG = "RewardServiceImpl";
    private static RewardServiceImpl sInstance;
    private RequestManager mRequestManager;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static RewardServiceImpl getInstance() {
        if (sInstance == null) {
            sInstance = new RewardServiceImpl();
        }
        return sInstance;
    }

    private RewardServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getDailySteps(final String dayOfWeek, final String month, final String year, final OnRewardListener onRewardListener) {
        // The query carries month, year and the day argument as date, joined without encoding, so
        // the caller must pass values already in the form the server expects.
        String url = "https://api.clinic-booking.example/api/rewards"
                + "?month=" + month
                + "&year=" + year
                + "&date=" + dayOfWeek;
        Log.d(TAG, "getDailySteps \n url: " + url);

        JsonObjectRequestExt json = new JsonObjectRequestExt(
                Request.Method.GET,
                url,
                response -> {
                    Log.d(TAG, response.toString());
                    final Gson gson = new Gson();
                    // The JSON object is serialized back to text and mapped by Gson onto
                    // ActivityResponse; fields missing from the reply keep their default values.
                    ActivityResponse activityResponse = gson.fromJson(response.toString(), ActivityResponse.class);
                    onRewardListener.getDailyStepsSuccess(activityResponse);
                },
                error -> {
                    Log.d(TAG, " 2222 onErrorResponse" + error.toString() );
                    // Any Volley error is wrapped in ResponseError and reported once through
                    // onFailure.
                    onRewardListener.onFailure(new ResponseError(error));
                }
        );

        SharedPreferences mPrefs = BookDocApp.getSharedPreferences();
        // The token is read each time a request is built, so a token saved after login is used
        // without recreating the service.
        json.addAuthorization(mPrefs.getString("authorization", ""));
        mRequestManager.addRequest(json);
    }

    @Override
    public void unSync(int wearableId, String date, final OnRewardListener onRewardListener) {
        String url = "https://api.clinic-booking.example/api/wearables/" + wearableId + "?date=" + date;
        Log.d(TAG, "Unsync URL: " + url);
        JsonObjectRequestExt json = new JsonObjectRequestExt(
                Request.Method.DELETE,
                url,
                response -> {
                    Log.d(TAG, "Unsync Response: " + response.toString());
                    // The cached user drops its wearable only when its id equals the unsynced id,
                    // so unsyncing id 7 while the user holds wearable 3 leaves the cache
                    // untouched.
                    User currentUser = BookDocApp.getUser_2();
                    if (currentUser.getWearable() != null && currentUser.getWearable().getId() == wearableId) {
                        currentUser.setWearable(null);
                        UserServiceImpl.getInstance().setCurrentUser(currentUser);
                    }
                    // The listener is notified only after the cache update, so code run from
                    // unSyncSuccess already sees the wearable removed.
                    onRewardListener.unSyncSuccess();
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The failure is reported first; the error body, when the server sent one,
                        // is decoded as UTF-8 only for the log.
                        onRewardListener.onFailure(new ResponseError(error));
                        if (error.networkResponse != null) {
                            String res = new String(error.networkResponse.data,
                                    StandardCharsets.UTF_8);
                            Log.e(TAG, "onErrorResponse: unSync" + res);
                        }
                    }
                });
        SharedPreferences mPrefs = BookDocApp.getSharedPreferences();
        json.addAuthorization(mPrefs.getString("authorization", ""));
        mRequestManager.addRequest(json);
    }

    @Override
    public void deleteUserRegistration(String oauthToken, String oauthTokenSecret) {
        // A fresh nonce on each call lets the server reject a replayed request that reuses the
        // same timestamp.
        String oauthNonce = Utils.getStringRandom();
        // OAuth timestamps are in seconds, so epoch milliseconds are divided by 1000; for example,
        // 1700000000123 becomes 1700000000.
        String oauthTimestamp = String.valueOf(Instant.now().toEpochMilli() / 1000L);
        String consumerKey = "YOUR_GARMIN_CONSUMER_KEY";
       String consumerSecret = "YOUR_GARMIN_CONSUMER_SECRET";

        // The parameters are in alphabetical order because the OAuth 1.0 base string needs them
        // sorted, so a new parameter must go in its sorted position or the server's signature
        // check fails.
        String rawHeader = "oauth_consumer_key=" + consumerKey
                + "&oauth_nonce=" + oauthNonce
                + "&oauth_signature_method=HMAC-SHA1"
                + "&oauth_timestamp=" + oauthTimestamp
                + "&oauth_token=" + oauthToken
                + "&oauth_version=1.0";


        // signature holds the base string: the method, the encoded URL and the encoded parameter
        // string joined by &, which must match what the server rebuilds on its side.
        String signature = "DELETE&"
                + Utils.encode("https://healthapi.garmin.com/wellness-api/rest/user/registration")
                + "&"
                + Utils.encode(rawHeader);

        // The signing key is the consumer secret and the token secret joined by &, as OAuth 1.0
        // requires.
        String key = consumerSecret + "&" + oauthTokenSecret;

        String oauthSignature = Utils.computeSignature(signature, key);

        // The signature is percent-encoded again for the header, while nonce, token and timestamp
        // go in as they are; the order of parameters inside the header does not matter.
        String authHeader = "OAuth oauth_nonce=\"" + oauthNonce + "\""
                + ", oauth_signature=\"" + Utils.encode(oauthSignature) + "\""
                + ", oauth_consumer_key=\"" + consumerKey + "\""
                + ", oauth_token=\"" + oauthToken + "\""
                + ", oauth_timestamp=\"" + oauthTimestamp + "\""
                + ", oauth_signature_method=\"HMAC-SHA1\""
                + ", oauth_version=\"1.0\"";

        String url = "https://healthapi.garmin.com/wellness-api/rest/user/registration";
        Log.e(TAG, "deleteUserRegistration: " + url);
        // Success is only logged and the reply body is ignored, so callers cannot tell whether the
        // deletion succeeded.
        StringRequest request = new StringRequest(Request.Method.DELETE, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "deleteUserRegistration: success");

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error.networkResponse != null) {
                    String res = new String(error.networkResponse.data,
                            StandardCharsets.UTF_8);
                    Log.e(TAG, "onErrorResponse: deleteUserRegistration" + res);
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", authHeader);
                return headers;
            }

        };

        mRequestManager.addRequest(request);
    }
}
