/*
 * Talks to Fitbit's OAuth and Web API through the shared RequestManager queue and reports outcomes
 * to listeners the caller sets beforehand. To authorize, the caller opens one of the two
 * authorization URLs, receives a code on the redirect, and passes it to getFitbitToken, which
 * exchanges it and checks the granted scope; getNewRefreshToken later renews the token pair. Data
 * is fetched as a chain: getActivitiesDataFitbit's success starts the steps request, whose success
 * starts the sleep request, and the listener receives all three parsed responses together only
 * after the last one. A 401 on the first data request makes the class fetch the primary wearable
 * from the app's own backend and store it in the saved user before reporting failure. Listener
 * fields are read when a response arrives, not when the request is queued.
 */
package com.lantedor.oldArch.activ.reporters;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.activ.WearableError;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.model.fitbitreponse.activities.ActivitiesResponse;
import com.lantedor.oldArch.common.model.fitbitreponse.activities.ActivitiesStepsResponse;
import com.lantedor.oldArch.common.model.fitbitreponse.authentication.Authentication;
import com.lantedor.oldArch.common.model.fitbitreponse.sleep.SleepResponse;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.active.OnActivListener;
import com.lantedor.oldArch.common.utils.Logger;
import com.lantedor.oldArch.common.utils.UserFileUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FitbitReporter {

    private static final String TAG = "FitbitReporter";

    /**
     * Already URL-encoded with %20 separators because it is appended directly to the authorization
     * URL; isSameScope splits it on "%20" to compare it with the space-separated scope string in
     * the token response.
     */
    private static final String SCOPE_STRING = "activity%20heartrate%20sleep";
    /**
     * Single scope used by getActivitiesAuthorizationUrl and by the scope check when
     * isActivityOnly is true.
     */
    private static final String ACTIVITY_SCOPE_STRING = "activity";

    private final RequestManager mRequestManager;
    private final Gson mGson;
    private final Context mContext;

    /**
     * Each of these may be null; every handler that uses them checks for null first, and then the
     * outcome is only logged.
     */
    private OnResponseAuthListener mAuthListener;
    private OnResponseDataStepsListener mDataListener;
    private OnGetNewTokenListener mRefreshTokenListener;

    /**
     * BookDocApp.getContext() must already return a Context here, because the authorization URL
     * builders call getString on it later.
     */
    public FitbitReporter() {
        mRequestManager = RequestManager.getInstance();
        mGson = new Gson();
        mContext = BookDocApp.getContext();
    }

    public void setAuthListener(OnResponseAuthListener authListener) {
        this.mAuthListener = authListener;
    }

    public void setDataListener(OnResponseDataStepsListener dataListener) {
        this.mDataListener = dataListener;
    }

    public void setRefreshTokenListener(OnGetNewTokenListener refreshTokenListener) {
        this.mRefreshTokenListener = refreshTokenListener;
    }

    // Обновление токена
    public void getNewRefreshToken(String refreshToken) {

        // The refresh token is appended to the query string unencoded, and expires_in asks for a
        // lifetime of 31536000 seconds, which is 365 × 86400, or one year.
        String url = "https://api.fitbit.com/oauth2/token?grant_type=refresh_token&expires_in=31536000&refresh_token=" + refreshToken;

        Logger.i(TAG, "get new token");

        // On success the body is parsed into Authentication and both the new access token and the
        // new refresh token are handed to the listener, which should store the pair for the next
        // renewal.
        JsonObjectRequestExt jsonObjectRequest =
                new JsonObjectRequestExt(Request.Method.POST, url,
                response -> {
                    Logger.i(TAG, "getNewRefreshToken: response received");
                    Authentication authentication = mGson.fromJson(response.toString(), Authentication.class);
                    String accessToken = authentication.getAccessToken();
                    String refreshTokenNew = authentication.getRefreshToken();

                    if (mRefreshTokenListener != null) {
                        mRefreshTokenListener.onSuccess(accessToken, refreshTokenNew);
                    }
                }, (error) -> {

                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "onErrorResponse: getNewRefreshToken, error = " + error.networkResponse.statusCode + ", body = " + body);
                    }
                    if (mRefreshTokenListener != null) {
                        // A 400 or 401 means the refresh token was rejected, so
                        // onGetNewTokenFailure lets the caller restart authorization; any other
                        // failure, including one with no networkResponse such as a timeout, goes
                        // to onError instead.
                        if (error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 400)) {
                            mRefreshTokenListener.onGetNewTokenFailure();
                        } else {
                            mRefreshTokenListener.onError(new ResponseError(error));
                            Logger.e(TAG, "onErrorResponse: Unhandled error" + error.getMessage());
                        }
                    }
                    Logger.e(TAG, "onErrorResponse", error);
                });

        // The token endpoint is authenticated with the value from Utils.encodeFitbit rather than a
        // bearer token, the same as in getFitbitToken.
        jsonObjectRequest.addAuthorization(Utils.encodeFitbit());
        // All parameters travel in the URL; the header only declares the form content type for the
        // POST.
        jsonObjectRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");

        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * The redirect_uri here must match the one sent in getFitbitToken, and prompt=consent shows
     * the consent screen on every authorization.
     */
    public String getAuthorizationUrl() {
        return "https://www.fitbit.com/oauth2/authorize?response_type=code"
                + "&client_id=" + mContext.getString(R.string.FITBIT_CLIENT_ID)
                + "&redirect_uri=healthapp-fitbit://oauth-callback"
                + "&scope=" + SCOPE_STRING
                + "&prompt=consent";
    }

    /**
     * A caller that starts with this URL must later pass isActivityOnly=true to getFitbitToken,
     * otherwise the granted scope is compared against all three scopes and rejected.
     */
    public String getActivitiesAuthorizationUrl() {
        return "https://www.fitbit.com/oauth2/authorize?response_type=code"
                + "&client_id=" + mContext.getString(R.string.FITBIT_CLIENT_ID)
                + "&redirect_uri=healthapp-fitbit://oauth-callback"
                + "&scope=" + ACTIVITY_SCOPE_STRING
                + "&prompt=consent";
    }

    // Получение данных по токену вернул код авторизации
    public void getFitbitToken(String code, boolean isActivityOnly) {
        // Same singleton as mRequestManager, held in a local variable.
        final RequestManager requestManager = RequestManager.getInstance();

        // Exchanges the one-time authorization code; the code and the redirect are inserted
        // unencoded.
        String url = "https://api.fitbit.com/oauth2/token"
                + "?grant_type=authorization_code&expires_in=31536000&code=" + code
                + "&redirect_uri=healthapp-fitbit://oauth-callback"
                + "&client_id=" + mContext.getString(R.string.FITBIT_CLIENT_ID);

        Logger.i(TAG, "getFitbitToken");

        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.POST, url,
                response -> {
                    Logger.i(TAG, "onResponse: getFitbitToken response received");
                    Authentication authentication = mGson.fromJson(response.toString() , Authentication.class);

                    String accessToken = authentication.getAccessToken();
                    String refreshToken = authentication.getRefreshToken();
                    String fitbitUserID = authentication.getUserId();
                    String tokenType = authentication.getTokenType();

                    String scope = authentication.getScope();

                    if (mAuthListener != null) {
                        // The user can untick scopes on the consent screen, so tokens are passed
                        // on only when the granted scope matches the requested one; otherwise the
                        // listener gets an error and the tokens are dropped.
                        if (isSameScope(scope, isActivityOnly)) {
                            mAuthListener.onSuccess(accessToken, refreshToken, fitbitUserID, tokenType);
                        } else {
                            mAuthListener.onError(new ResponseError("All permissions must be allowed."));
                        }
                    }
                },
                (error) -> {
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "onErrorResponse: getFitbitToken" + body);
                    }
                    if (mAuthListener != null) {
                        mAuthListener.onError(new ResponseError(error));
                    }
                    Logger.e(TAG, "getFitbitToken error", error);
                });

        jsonObjectRequest.addAuthorization(Utils.encodeFitbit());
        jsonObjectRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");

        // добавляем запрос в очередь
        requestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Returns true only when the granted scope has exactly as many entries as the requested set
     * and each of them is in that set. Example with isActivityOnly false: "sleep heartrate
     * activity" splits into 3 entries, the requested set ["activity","heartrate","sleep"] also has
     * 3, and each entry is found, so the result is true; "activity sleep" has 2 entries and gives
     * false. A null or empty scope gives false.
     */
    private boolean isSameScope(String scope, boolean isActivityOnly) {

        if (scope == null || scope.isEmpty()) {
            return false;
        }

        String sc = isActivityOnly ? ACTIVITY_SCOPE_STRING : SCOPE_STRING;
        // Both sides are lowercased, so case differences do not cause a mismatch, while order is
        // ignored because each entry is tested with contains.
        String[] scopes = scope.toLowerCase().split(" ");
        String[] scopesRequested = sc.toLowerCase().split("%20");

        List<String> list = Arrays.asList(scopesRequested);

        if (scopes.length == scopesRequested.length) {
            for (String s : scopes)
                if (!list.contains(s))
                    return false;
            return true;
        }

        return false;
    }

    /**
     * First step of the data chain; the user id and the date string are inserted unchanged into
     * the path, and the same values are reused by the two later steps.
     */
    public void getActivitiesDataFitbit(String fitbitUserID, String accessToken, String today) {

        String url = "https://api.fitbit.com/1/user/" + fitbitUserID + "/activities/date/" + today + ".json";

        Logger.i(TAG, "request getActivitiesDataFitbit " + url);

        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Logger.i(TAG, "response getActivitiesDataFitbit" + response.toString());
                    ActivitiesResponse activitiesResponse =
                            mGson.fromJson(response.toString(), ActivitiesResponse.class);

                    // Nothing is delivered yet; the parsed summary is carried forward to the steps
                    // request.
                    getFitbitTimeSeriesData(fitbitUserID, accessToken, today, activitiesResponse);

                },
                (error) -> {
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);

                        Logger.e(TAG, "onErrorResponse: getActivitiesDataFitbit " + body);
                        Logger.e(TAG, "onErrorResponse: getActivitiesDataFitbit " + error.networkResponse.statusCode);
                    }
                    if (mDataListener != null) {
                        // Only this first step reacts to a 401 by looking up the primary wearable;
                        // the saved user is rewritten before onGetDataFailure fires, and if the
                        // lookup fails its error is reported through onError instead.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            getWearable(new OnActivListener() {
                                @Override
                                public void onCreateSuccess(Wearable wearable) {
                                    mDataListener.onGetDataFailure();
                                }

                                @Override
                                public void onUpdateWearableDataSuccess() {

                                }

                                @Override
                                public boolean onFailure(ResponseError error) {
                                    mDataListener.onError(error);
                                    // getWearable ignores this return value.
                                    return false;
                                }
                            });
                        } else {
                            mDataListener.onError(new ResponseError(error));
                        }
                    }
                    Logger.e(TAG, "getActivitiesDataFitbit", error);
                });

        // Fitbit data endpoints take the OAuth access token as a bearer token, unlike the token
        // endpoint.
        jsonObjectRequest.addAuthorization("Bearer " + accessToken);

        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Second step: fetches the tracker steps series for the single day given, which is what the
     * "1d" period means.
     */
    private void getFitbitTimeSeriesData(String fitbitUserID, String accessToken, String today, ActivitiesResponse activitiesResponse) {

        String url = "https://api.fitbit.com/1/user/" + fitbitUserID + "/activities/tracker/steps/date/"
                + today + "/1d.json";

        Logger.i(TAG, "response getFitbitTimeSeriesData, url = " + url);

        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {

                    Logger.i(TAG, "response getFitbitTimeSeriesData: " + response.toString());

                    ActivitiesStepsResponse activitiesStepsResponse =
                            mGson.fromJson(response.toString(), ActivitiesStepsResponse.class);

                    // Both parsed responses are passed on, so the final callback receives the
                    // summary, the steps and the sleep data together.
                    getFitbitSleepData(fitbitUserID, accessToken, today, activitiesResponse, activitiesStepsResponse);

                },
                (error) -> {
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "onErrorResponse: getFitbitTimeSeriesData" + body);
                        Logger.e(TAG, "onErrorResponse: getFitbitTimeSeriesData" + error.networkResponse.statusCode);
                    }
                    if (mDataListener != null) {
                        // Unlike the first step, a 401 here reports onGetDataFailure directly,
                        // with no wearable lookup.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            mDataListener.onGetDataFailure();
                        } else {
                            mDataListener.onError(new ResponseError(error));
                        }
                    }
                    Logger.e(TAG, "getFitbitTimeSeriesData error", error);
                });

        jsonObjectRequest.addAuthorization("Bearer " + accessToken);

        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Final step; sleep is requested from version 1.2 of the API while the earlier steps use
     * version 1.
     */
    private void getFitbitSleepData(String fitbitUserID, String accessToken, String today, ActivitiesResponse activitiesResponse, ActivitiesStepsResponse activitiesStepsResponse) {

        String url = "https://api.fitbit.com/1.2/user/" + fitbitUserID + "/sleep/date/" + today + ".json";

        Logger.i(TAG, "getFitbitSleepData, url: " + url);

        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {

                    Logger.i(TAG, "response getFitbitSleepData: " + response.toString());
                    SleepResponse sleepResponse = mGson.fromJson(response.toString(), SleepResponse.class);
                    if (mDataListener != null) {
                        // This is the only point in the chain where onSuccess fires; a failure at
                        // any step ends the chain without it.
                        mDataListener.onSuccess(sleepResponse, activitiesResponse, activitiesStepsResponse);
                    }
                },
                (error) -> {
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "onErrorResponse: getFitbitSleepData" + body);
                        Logger.e(TAG, "onErrorResponse: getFitbitSleepData" + error.networkResponse.statusCode);
                    }
                    if (mDataListener != null) {
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            mDataListener.onGetDataFailure();
                        } else {
                            mDataListener.onError(new ResponseError(error));
                        }
                    }
                    Logger.e(TAG, "getFitbitSleepData error", error);
                });

        jsonObjectRequest.addAuthorization("Bearer " + accessToken);

        mRequestManager.addRequest(jsonObjectRequest);
    }

    // Get swimming data
    private void getFitbitSwimmingData(String fitbitUserID , String accessToken, String today) {

        // Requests the daily activities summary from version 1.2 and delivers it alone, passing
        // null for the sleep and steps responses, so a listener used with it must handle those
        // nulls.
        String url = "https://api.fitbit.com/1.2/user/" + fitbitUserID + "/activities/date/" + today + ".json";
        Logger.i(TAG, "getFitbitSwimmingData url: " + url);
        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Logger.d(TAG, "response getFitbitSwimmingData: " + response.toString());
                    ActivitiesResponse activitiesResponse = mGson.fromJson(response.toString(), ActivitiesResponse.class);
                    if (mDataListener != null) {
                        mDataListener.onSuccess(null, activitiesResponse, null);
                    }
                },(error) -> {

                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "onErrorResponse: getFitbitSwimmingData" + body);
                        Logger.e(TAG, "onErrorResponse: getFitbitSwimmingData" + error.networkResponse.statusCode);
                    }
                    if (mDataListener != null) {
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            mDataListener.onGetDataFailure();
                        } else {
                            mDataListener.onError(new ResponseError(error));
                        }
                    }
                    Logger.e(TAG, "getFitbitSwimmingData error", error);
        });

        jsonObjectRequest.addAuthorization("Bearer " + accessToken);
        mRequestManager.addRequest(jsonObjectRequest);

    }

    /**
     * Loads the primary wearable from the app's backend, stores it in the saved user, and reports
     * it through onCreateSuccess; every failure path calls onFailure, and
     * onUpdateWearableDataSuccess is never called here.
     */
    private void getWearable(final OnActivListener listener) {

        Logger.i(TAG, "connect to wearables");
        String url = "https://api.healthapp.example/api/wearables?type=primary";

        Logger.i(TAG, "url: " + url);

        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Logger.i(TAG, response.toString());
                    try {
                        JSONArray arr = response.getJSONArray("wearables");

                        // isNull returns true for an index past the end of the array, so an empty
                        // list is reported as no wearable rather than raising a JSONException.
                        if (arr.isNull(0)) {
                            listener.onFailure(new ResponseError("No wearable found"));
                            return;
                        }

                        // Only the first entry is used; the query asks for the primary type.
                        JSONObject wearableObj = arr.getJSONObject(0);

                        Gson gson = new Gson();
                        Wearable wearable = gson.fromJson(wearableObj.toString(), Wearable.class);

                        // перезаписываем данные пользователя
                        User user = UserFileUtils.readUserFromFile();
                        // If no user is stored, nothing is written, but the wearable is still
                        // passed to the listener.
                        if (user != null) {
                            user.setWearable(wearable);
                            UserFileUtils.writeUserToFile(new Gson().toJson(user));
                        }

                        listener.onCreateSuccess(wearable);

                    } catch (JSONException e) {
                        Logger.e(TAG, "json parse error", e);

                        // Reached when, for example, the response has no "wearables" array or its
                        // first element is not an object.
                        listener.onFailure(new ResponseError("The JSON format is invalid"));
                    }
                },
                (error) -> {
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data);

                        Logger.e(TAG, "onErrorResponse: connectWearable" + body);
                    }

                    // The null second argument is passed as given to WearableError.
                    listener.onFailure(new WearableError(error, null));

                    Logger.e(TAG, "onErrorResponse", error);
                });

        SharedPreferences prefs = BookDocApp.getSharedPreferences();

        // The backend takes its own token, read from shared preferences under the "authorization"
        // key, not the Fitbit token.
        jsonObjectRequest.addAuthorization(prefs.getString("authorization", ""));

        mRequestManager.addRequest(jsonObjectRequest);

    }
    
    /**
     * Receives the tokens and the Fitbit user id after a code exchange whose scope check passed.
     */
    public interface OnResponseAuthListener extends OnResponseListener {
        void onSuccess(String accessToken, String refreshToken, String id, String tokenType);
    }

    /**
     * onGetNewTokenFailure is used only for 400 and 401 replies, meaning the refresh token was
     * rejected; other failures go to onError.
     */
    public interface OnGetNewTokenListener extends OnResponseListener {
        void onSuccess(String accessToken, String refresh_token);
        void onGetNewTokenFailure();
    }

    /**
     * onSuccess receives the three responses of the data chain, or only the activities response
     * from the swimming request; onGetDataFailure signals a 401.
     */
    public interface OnResponseDataStepsListener extends OnResponseListener {
        void onSuccess(SleepResponse sleepResponse, ActivitiesResponse activitiesResponse, ActivitiesStepsResponse activitiesStepsResponse);
        void onGetDataFailure();
    }

    /**
     * Common error callback; the failure is wrapped in ResponseError, or in a message such as the
     * scope mismatch text.
     */
    public interface OnResponseListener {
        void onError(ResponseError error);
    }
}
