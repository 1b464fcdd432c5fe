/*
 * Drives Fitbit's OAuth and web API through Volley requests queued on the shared RequestManager,
 * and reports outcomes through three listener fields that callers set beforehand. Authorization
 * builds a consent page URL, exchanges the returned code in getFitbitToken (which also checks that
 * the granted scope equals the requested one), and renews tokens with getNewRefreshToken. One
 * day's data is fetched as a chain: activity summary, then step series, then sleep, each stage
 * passing its parsed result forward so all three arrive together in one onSuccess. Errors go to
 * onError, except a 401, which is reported as onGetDataFailure.
 */
package com.lantedor.bookdoc.oldArch.activ.fitbit;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.activ.WearableError;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.activities.ActivitiesResponse;
import com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.activities.ActivitiesStepsResponse;
import com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.authentication.Authentication;
import com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.sleep.SleepResponse;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.active.OnActivListener;
import com.lantedor.bookdoc.oldArch.common.utils.Logger;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FitbitReporter {
    private static final String TAG = FitbitReporter.class.getSimpleName();

    private static final String ACTIVITY_SCOPE_STRING = "activity";
    /**
     * Words are joined with %20 because the string is pasted straight into the authorize URL;
     * isSameScope splits on the same %20 to rebuild the list.
     */
    private static final String SCOPE_STRING = "activity%20heartrate%20sleep";

    private final RequestManager mRequestManager;
    private final Gson mGson;
    private final Context mContext;
    /**
     * Listener fields are read when a response arrives, not when the request is sent, so a
     * listener set later also receives replies to earlier requests; most callbacks are skipped
     * while a field is null.
     */
    private FitbitReporter.OnResponseAuthListener mAuthListener;
    private FitbitReporter.OnResponseDataStepsListener mDataListener;
    private FitbitReporter.OnGetNewTokenListener mRefreshTokenListener;

    public FitbitReporter() {
        mRequestManager = RequestManager.getInstance();
        mGson = new Gson();
        // The context is only used to read the FITBIT_CLIENT_ID string resource for the URLs.
        mContext = BookDocApp.getContext();
    }

    public void setAuthListener(OnResponseAuthListener authListener) {
        mAuthListener = authListener;
    }

    public void setDataListener(OnResponseDataStepsListener dataListener) {
        mDataListener = dataListener;
    }

    public void setRefreshTokenListener(OnGetNewTokenListener refreshTokenListener) {
        mRefreshTokenListener = refreshTokenListener;
    }

    /**
     * The refresh token goes in the query string of a form POST; on success both the new access
     * token and the new refresh token are passed on, so the caller must store the replacement
     * refresh token too.
     */
    public void getNewRefreshToken(String refreshToken) {
        String url = "https://api.fitbit.com/oauth2/token?grant_type=refresh_token"
                + "&expires_in=31536000"
                + "&refresh_token=" + refreshToken;

        Logger.i(TAG, "get new token");

        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.POST, url, response -> {
            Logger.i(TAG, "Response: getNewRefreshToken");

            // The response is parsed without checks, so any missing field reaches the listener as
            // null.
            Authentication authentication = mGson.fromJson(response.toString(), Authentication.class);
            String accessToken = authentication.getAccessToken();
            String newRefreshToken = authentication.getRefreshToken();

            if(mRefreshTokenListener != null) {
                mRefreshTokenListener.onSuccess(accessToken, newRefreshToken);
            }
        }, e -> {
            if (e.networkResponse != null) {
                String body = new String(e.networkResponse.data, StandardCharsets.UTF_8);
                Logger.e(TAG, "onErrorResponse: getNewRefreshToken, error = " + e.networkResponse.statusCode + ", body = " + body);
            }

            if(mRefreshTokenListener != null) {
                // A 400 or 401 is reported as onGetNewTokenFailure, apart from other failures such
                // as timeouts or server errors, which arrive wrapped in a ResponseError through
                // onError.
                if (e.networkResponse != null && (e.networkResponse.statusCode == 401 || e.networkResponse.statusCode == 400)) {
                    mRefreshTokenListener.onGetNewTokenFailure();
                } else {
                    mRefreshTokenListener.onError(new ResponseError(e));
                    Logger.e(TAG, "onErrorResponse: Unhandled error" + e.getMessage());
                }
            }
            Logger.e(TAG, "onErrorResponse", e);
        });
        // The token endpoint calls take their Authorization value from Utils.encodeFitbit() rather
        // than from a user token.
        stringRequest.addAuthorization(Utils.encodeFitbit());
        stringRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");
        mRequestManager.addRequest(stringRequest);
    }

    /**
     * Requests the full activity, heartrate and sleep scope; the redirect URI must match the
     * prefix WebViewFitbitActivity watches for and the one sent in getFitbitToken.
     */
    public String getAuthorizationUrl() {
        return "https://www.fitbit.com/oauth2/authorize?" +
                "response_type=code&client_id=" + this.mContext.getString(R.string.FITBIT_CLIENT_ID) +
                "&redirect_uri=bookdoc-fitbit://oauth-callback&" +
                "scope=" + SCOPE_STRING  + "&" +
                "prompt=consent";
    }

    /**
     * Same as getAuthorizationUrl but asks only for the activity scope; pass isActivitiesOnly=true
     * to getFitbitToken after using it.
     */
    public String getActivitiesAuthorizationUrl() {
        return "https://www.fitbit.com/oauth2/authorize?" +
                "response_type=code&client_id=" + this.mContext.getString(R.string.FITBIT_CLIENT_ID) +
                "&redirect_uri=bookdoc-fitbit://oauth-callback&" +
                "scope=" + ACTIVITY_SCOPE_STRING  + "&" +
                "prompt=consent";
    }

    /**
     * Reloads the user's primary wearable from the app's own server using the stored
     * "authorization" preference, which is sent as an empty string if it was never saved.
     */
    public void getWearable(final OnActivListener listener) {
        String url = "https://api.healthapp.example/api/wearables?type=primary";
        Logger.i(TAG, "connect to wearables");
        Logger.i(TAG, "url: " + url);
        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.GET, url, response -> {
            Logger.i(TAG, response.toString());
            try {
                // An empty or missing wearables array throws JSONException here, which is reported
                // as the invalid-JSON failure below.
                JSONObject wearableJson = response.getJSONArray("wearables").getJSONObject(0);
                Wearable wearable = new Gson().fromJson(wearableJson.toString(), Wearable.class);

                // With no saved user the wearable is not persisted but is still reported to the
                // listener.
                User user = UserFileUtils.readUserFromFile();
                if (user != null) {
                    user.setWearable(wearable);
                    UserFileUtils.writeUserToFile(new Gson().toJson(user));
                }

                listener.onCreateSuccess(wearable);
            } catch (JSONException e) {
                Logger.e(TAG, "json parse error", e);
                listener.onFailure(new ResponseError("The JSON format is invalid"));
            }
        }, e -> {
            if (e.networkResponse != null) {

                String errorResponse = new String(e.networkResponse.data);
                Logger.e(TAG, "onErrorResponse: connectWearable" + errorResponse);
            }

            listener.onFailure(new WearableError(e, null));
            Logger.e(TAG, "onErrorResponse", e);
        });

        SharedPreferences sp = BookDocApp.getSharedPreferences();

        stringRequest.addAuthorization(sp.getString("authorization", ""));
        mRequestManager.addRequest(stringRequest);
    }

    // first step after get code from webview
    public void getFitbitToken(String code, boolean isActivitiesOnly) {
        // isActivitiesOnly must match the URL the user consented through, because it picks the
        // scope the granted one is compared against; a scope mismatch is reported through onError
        // even though the token request itself succeeded.
        RequestManager requestManager = RequestManager.getInstance();
        String url = "https://api.fitbit.com/oauth2/token?grant_type=authorization_code" +
                "&expires_in=31536000&code=" + code +
                "&redirect_uri=bookdoc-fitbit://oauth-callback&" +
                "client_id=" + this.mContext.getString(R.string.FITBIT_CLIENT_ID);
        Logger.i(TAG, "getFitbitToken: " + url);
        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.POST, url, response -> {
            Logger.i(TAG, "onResponse: getFitbitToken");
            Authentication authentication = this.mGson.fromJson(response.toString(), Authentication.class);

            String accessToken = authentication.getAccessToken();
            String refreshToken = authentication.getRefreshToken();
            String userId = authentication.getUserId();
            String tokenType = authentication.getTokenType();
            String scope = authentication.getScope();
            if(mAuthListener != null) {
                if(isSameScope(scope, isActivitiesOnly)) {
                    mAuthListener.onSuccess(accessToken, refreshToken, userId, tokenType);
                } else {
                    mAuthListener.onError(new ResponseError("All permissions must be allowed."));
                }
            }
        }, e -> {
            if (e.networkResponse != null) {

                String body = new String(e.networkResponse.data, StandardCharsets.UTF_8);
                Logger.e(TAG, "onErrorResponse: getFitbitToken" + body);
            }
            if(mAuthListener != null) {
                mAuthListener.onError(new ResponseError(e));
            }
            Logger.e(TAG, "getFitbitToken error", e);
        });
        stringRequest.addAuthorization(Utils.encodeFitbit());
        stringRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestManager.addRequest(stringRequest);
    }

    /**
     * Example: the response scope "activity heartrate sleep" splits on spaces into 3 items and
     * SCOPE_STRING splits on %20 into 3; each response item is in the list, so the result is true.
     * If the user left sleep unchecked, "activity heartrate" gives 2 items against 3 and the
     * result is false. A null or empty scope is always false.
     */
    private boolean isSameScope(String requestedScope, boolean isActivitiesOnly)
    {
        if(requestedScope != null && !requestedScope.isEmpty())
        {
            String currentScope = isActivitiesOnly ? ACTIVITY_SCOPE_STRING : SCOPE_STRING;
            String[] responseScopes = requestedScope.toLowerCase().split(" ");

            String[] requestScopes = currentScope.toLowerCase().split("%20");
            List<String> requestScopesList = Arrays.asList(requestScopes);
            if(responseScopes.length == requestScopes.length)
            {
                for(String item : responseScopes)
                {
                    if(!requestScopesList.contains(item))
                    {
                        return false;
                    }
                }
                return true;
            }

        }

        return false;
    }

    /**
     * Starts the three-request chain for one day; authorization is the bare access token and gets
     * the Bearer prefix here, and dateTime is placed in the path unchecked.
     */
    public void getActivitiesDataFitbit(String userId, String authorization, String dateTime) {
        String url = "https://api.fitbit.com/1/user/" + userId + "/activities/date/" + dateTime + ".json";
        Logger.i(TAG, "request getActivitiesDataFitbit " + url);
        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.GET, url, response -> {
            Logger.i(TAG, "response getActivitiesDataFitbit" + response.toString());

            getFitbitTimeSeriesData(userId, authorization, dateTime, mGson.fromJson(response.toString(), ActivitiesResponse.class));
        }, e -> {
            if (e.networkResponse != null) {

                String body = new String(e.networkResponse.data, StandardCharsets.UTF_8);
                Logger.e(TAG, "onErrorResponse: getActivitiesDataFitbit " + body);
                Logger.e(TAG, "onErrorResponse: getActivitiesDataFitbit " + e.networkResponse.statusCode);
            }

            if (mDataListener != null) {
                // On a 401 at this first stage, the wearable is reloaded first; the listener then
                // gets onGetDataFailure if the reload works, or onError with the reload's error if
                // it fails.
                if(e.networkResponse != null && e.networkResponse.statusCode == 401) {
                    // reload the wearable from the server before reporting the failure
                    getWearable(new OnActivListener() {
                        @Override
                        public void onCreateSuccess(Wearable wearable) {
                            mDataListener.onGetDataFailure();
                        }

                        @Override
                        public boolean onFailure(ResponseError error) {
                            mDataListener.onError(error);
                            return false;
                        }

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onUpdateWearableDataSuccess() {
                        }
                    });
                }
                else {
                mDataListener.onError(new ResponseError(e));
                }
            }
            Logger.e(TAG, "getActivitiesDataFitbit", e);

        });
        stringRequest.addAuthorization("Bearer " + authorization);
        mRequestManager.addRequest(stringRequest);
    }

    /**
     * Second stage: the one-day step series for the same date, carrying the activity summary
     * forward untouched.
     */
    private void getFitbitTimeSeriesData(String userId, String authorization, String dateTime, ActivitiesResponse activities) {
        String url = "https://api.fitbit.com/1/user/" + userId + "/activities/steps/date/" + dateTime + "/1d.json";

        Logger.i(TAG, "response getFitbitTimeSeriesData, url = " + url);

        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Logger.i(TAG, "response getFitbitTimeSeriesData: " + response.toString());
                    getFitbitSleepData(
                            userId,
                            authorization,
                            dateTime,
                            activities,
                            mGson.fromJson(response.toString(), ActivitiesStepsResponse.class));
                }, e -> {
            if (e.networkResponse != null) {
                String body = new String(e.networkResponse.data, StandardCharsets.UTF_8);
                Logger.e(TAG, "onErrorResponse: getFitbitTimeSeriesData" + body);
                Logger.e(TAG, "onErrorResponse: getFitbitTimeSeriesData" + e.networkResponse.statusCode);
            }

            if (mDataListener != null) {
                if(e.networkResponse != null && e.networkResponse.statusCode == 401) {
                    mDataListener.onGetDataFailure();
                }
                else {
                    mDataListener.onError(new ResponseError(e));
                }
            }
            Logger.e(TAG, "getFitbitTimeSeriesData error", e);
        });

        stringRequest.addAuthorization("Bearer " + authorization);
        mRequestManager.addRequest(stringRequest);
    }

    /**
     * Final stage: sleep uses API version 1.2, and only its success reports data, handing over the
     * results of all three stages at once.
     */
    private void getFitbitSleepData(String userId, String authorization, String dateTime, ActivitiesResponse activities, ActivitiesStepsResponse activitiesSteps) {
        String apiVersion = "1.2";
        String url = "https://api.fitbit.com/" + apiVersion + "/user/" + userId + "/sleep/date/" + dateTime + ".json";
        Logger.i(TAG, "getFitbitSleepData, url: " + url);
        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Logger.i(TAG, "response getFitbitSleepData: " + response.toString());
                    SleepResponse sleep = mGson.fromJson(response.toString(), SleepResponse.class);

                    if (mDataListener != null) {
                        mDataListener.onSuccess(sleep, activities, activitiesSteps);
                    }
                }, e -> {
            if (e.networkResponse != null) {
                String body = new String(e.networkResponse.data, StandardCharsets.UTF_8);
                Logger.e(TAG, "onErrorResponse: getFitbitSleepData" + body);
                Logger.e(TAG, "onErrorResponse: getFitbitSleepData" + e.networkResponse.statusCode);
            }

            if (mDataListener != null) {
                if(e.networkResponse != null && e.networkResponse.statusCode == 401) {
                    mDataListener.onGetDataFailure();
                }
                else {
                    mDataListener.onError(new ResponseError(e));
                }
            }
            Logger.e(TAG, "getFitbitSleepData error", e);
        });

        stringRequest.addAuthorization("Bearer " + authorization);
        mRequestManager.addRequest(stringRequest);
    }

    /**
     * Fetches the version 1.2 activity summary alone and reports it with null sleep and steps, so
     * a listener receiving it must accept null arguments.
     */
    private void getFitbitSwimmingData(String userId, String authorization, String dateTime) {
        String apiVersion = "1.2";
        String url = "https://api.fitbit.com/" + apiVersion + "/user/" + userId + "/activities/date/" + dateTime + ".json";
        Logger.i(TAG, "getFitbitSwimmingData url: " + url);
        JsonObjectRequestExt stringRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Logger.d(TAG, "response getFitbitSwimmingData: " + response.toString());
                    ActivitiesResponse activities = mGson.fromJson(response.toString(), ActivitiesResponse.class);

                    if (mDataListener != null) {
                        mDataListener.onSuccess(null, activities, null);
                    }
                }, e -> {
            if (e.networkResponse != null) {
                String body = new String(e.networkResponse.data, StandardCharsets.UTF_8);
                Logger.e(TAG, "onErrorResponse: getFitbitSwimmingData" + body);
                Logger.e(TAG, "onErrorResponse: getFitbitSwimmingData" + e.networkResponse.statusCode);
            }

            if (mDataListener != null) {
                if(e.networkResponse != null && e.networkResponse.statusCode == 401) {
                    mDataListener.onGetDataFailure();
                }
                else {
                    mDataListener.onError(new ResponseError(e));
                }
            }
            Logger.e(TAG, "getFitbitSwimmingData error", e);
        });

        stringRequest.addAuthorization("Bearer " + authorization);
        mRequestManager.addRequest(stringRequest);
    }

    /**
     * Shared error callback for every listener type below.
     */
    public interface OnResponseListener {
        void onError(ResponseError error);
    }

    public interface OnResponseAuthListener extends OnResponseListener {
        void onSuccess(String accessToken, String refreshToken, String userId, String tokenType);
    }

    /**
     * onGetDataFailure signals a 401 from a data request, apart from other errors sent to onError.
     */
    public interface OnResponseDataStepsListener extends OnResponseListener {
        void onSuccess(SleepResponse sleep, ActivitiesResponse activities, ActivitiesStepsResponse activitiesSteps);
        void onGetDataFailure();
    }

    /**
     * onGetNewTokenFailure signals a 400 or 401 from the refresh call; other failures use onError.
     */
    public interface OnGetNewTokenListener extends OnResponseListener {
        void onSuccess(String accessToken, String refreshToken);
        void onGetNewTokenFailure();
    }
}
