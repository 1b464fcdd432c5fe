/*
 * Sends reward and wearable requests through the shared RequestManager. Daily steps are fetched
 * and parsed into an ActivityResponse. A wearable is unsynced on the backend and then cleared from
 * the stored user. A user registration on an external wellness API is deleted with an OAuth 1.0
 * HMAC-SHA1 signed request. The first two requests take their authorization value from
 * SharedPreferences and report back through OnRewardListener, while the registration deletion
 * takes no listener and only logs its outcome.
 */
package com.lantedor.oldArch.common.service.reward;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RewardServiceImpl implements RewardService {

    private static final String TAG = "RewardServiceImpl";
    private final RequestManager mRequestManager;
    private static RewardServiceImpl sInstance;


    public static RewardServiceImpl getInstance() {
        if (sInstance == null) {
            sInstance = new RewardServiceImpl();
        }

        return sInstance;
    }

    /**
     * Constructor por default
     *
     */
    private RewardServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }


    @Override
    public void getDailySteps(String day, String month, String year, final OnRewardListener listener) {
        // Day, month and year are appended as given, without encoding, so callers must pass values
        // that are already safe in a query string.
        String baseUrl = "https://api-v2.clinic.example/api/" + "rewards?month=" + month + "&year=" + year + "&date=" + day;
        Log.d(TAG, "getDailySteps " + "\n url: " + baseUrl);
        JsonObjectRequestExt jsonRequestExt = new JsonObjectRequestExt(Request.Method.GET,
                baseUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());
                // The JSON body is turned back into a string and mapped by Gson onto
                // ActivityResponse.
                listener.getDailyStepsSuccess(new Gson().fromJson(response.toString(), ActivityResponse.class));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, " 2222 " + "onErrorResponse" + error.toString());
                listener.onFailure(new ResponseError(error));
            }
        });

        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();

        // A missing authorization preference is passed to addAuthorization as an empty string
        // rather than being skipped.
        jsonRequestExt.addAuthorization(sharedPreferences.getString("authorization",""));

        mRequestManager.addRequest(jsonRequestExt);
    }

    @Override
    public void unSync(int wearableId, String date, final OnRewardListener listener) {
        String baseUrl = "https://api.clinic.example/api/" + "wearables/" + wearableId + "?date=" + date;
        Log.d(TAG, "Unsync URL: " + baseUrl);
        JsonObjectRequestExt jsonRequestExt = new JsonObjectRequestExt(Request.Method.DELETE,
                baseUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Unsync Response: " + response.toString());
                //Remove saved wearable in app
                User user = BookDocApp.getUser();
                // Clears the locally stored wearable only when it is the one just unsynced, and
                // persists the user through UserServiceImpl before the listener is notified.
                if (user != null && user.wearable != null && user.wearable.getId() == wearableId) {
                    user.wearable = null;
                    UserServiceImpl.getInstance().setCurrentUser(user);
                }
                listener.unSyncSuccess();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener is told first; the raw error body, when the server sent one, is
                // then decoded as UTF-8 only for the log.
                listener.onFailure(new ResponseError(error));
                if(error.networkResponse!= null){
                    String decodedError = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                    Log.e(TAG, "onErrorResponse: unSync"+decodedError);
                }

            }
        });


        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();

        jsonRequestExt.addAuthorization(sharedPreferences.getString("authorization",""));
        mRequestManager.addRequest(jsonRequestExt);
    }

    @Override
    public void deleteUserRegistration(String accessToken, String accessTokenSecret) {
        final String url = "https://healthapi.garmin.com/wellness-api/rest/user/registration";
        final String method = "DELETE";
        final String consumerKey = "YOUR_GARMIN_CONSUMER_KEY";
        final String sharedSecret = "YOUR_GARMIN_CONSUMER_SECRET";
        String nonce = Utils.getStringRandom();
        // OAuth timestamps are whole seconds, so epoch milliseconds are divided by 1000; for
        // example 12345 ms becomes "12".
        String timestamp = String.valueOf(Instant.now().toEpochMilli() / 1000L);
        // Parameters are written in alphabetical order because the OAuth 1.0 signature base string
        // needs sorted parameters, and any other order gives a signature the server rejects.
        String signature = "oauth_consumer_key=" + consumerKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=HMAC-SHA1&oauth_timestamp=" + timestamp + "&oauth_token=" + accessToken + "&oauth_version=1.0";
        // The base string is the HTTP method, the encoded URL and the encoded parameter string
        // joined by ampersands, and it matches the DELETE request sent below.
        signature = method + "&" + Utils.encode(url) + "&" + Utils.encode(signature);
        // The signing key joins the consumer secret and the user's token secret with an ampersand,
        // as OAuth 1.0 HMAC-SHA1 defines.
        String signingKey = sharedSecret + "&" + accessTokenSecret;
        String signatureComputed = Utils.computeSignature(signature, signingKey);
        signatureComputed = Utils.encode(signatureComputed);
        // The header repeats the same nonce, timestamp and token used in the base string, so
        // changing one side without the other breaks verification.
        String authorization = "OAuth oauth_nonce=\"" + nonce + "\", oauth_signature=\"" + signatureComputed + "\", oauth_consumer_key=\"" + consumerKey + "\", oauth_token=\"" + accessToken + "\", oauth_timestamp=\"" + timestamp + "\", oauth_signature_method=\"HMAC-SHA1\", oauth_version=\"1.0\"";

        Log.e(TAG, "deleteUserRegistration: " + url);

        StringRequest jsonRequestExt = new StringRequest(Request.Method.DELETE,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e(TAG, "deleteUserRegistration: success");

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(error.networkResponse!= null){
                    String decodedError = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                    Log.e(TAG, "onErrorResponse: deleteUserRegistration"+decodedError);
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", authorization);
                return params;
            }
        };


        mRequestManager.addRequest(jsonRequestExt);
    }
}
