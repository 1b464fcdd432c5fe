/*
 * Runs Garmin's OAuth 1.0 handshake and its wellness REST calls as Volley requests queued on the
 * shared RequestManager, and reports each outcome to one optional listener per operation. The
 * calls follow a fixed order. getRequestTokenGarmin yields a request token and secret.
 * getTokenUserGarmin turns that token into a confirmation URL. getAccessToken trades the token,
 * the verifier and the request secret for an access token and secret. Those access credentials
 * then sign the data calls: getDataStepsDailies fetches today's dailies and chains into
 * getDataSleep, so the steps listener gets both lists in one onSuccess. Each request builds its
 * own nonce, timestamp and HMAC-SHA1 signature, and the only state kept between calls is the
 * listener fields.
 */
package com.lantedor.oldArch.activ.reporters;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lantedor.oldArch.common.model.garmin.activities.GarminStepsData;
import com.lantedor.oldArch.common.model.garmin.sleep.GarminSleepData;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Logger;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarminReporter {
    
    private final String TAG = GarminReporter.class.getSimpleName();
    /**
     * Shared queue taken once in the constructor; every network method hands its finished request
     * to it instead of sending it directly.
     */
    private final RequestManager mRequestManager;
    /**
     * Listener fields start null and stay null until their setter runs; each callback checks for
     * null first, so the results of a call made with no listener set are only logged. One listener
     * of each kind serves every call of that kind.
     */
    private OnResponseAuthListener mOnAuthListener;
    private OnResponseAccessTokenListener mOnAccessTokenListener;
    private OnResponseRequestConnectDataListener mRequestConnectDataListener;
    private OnResponseDataStepsListener mOnDataStepsListener;
    private OnResponseDeleteUserListener mOnResponseDeleteUserListener;
    
    public GarminReporter() {
        mRequestManager = RequestManager.getInstance();
    }
    
    public void setOnAuthListener(OnResponseAuthListener listener) {
        mOnAuthListener = listener;
    }
    
    public void setOnAccessTokenListener(OnResponseAccessTokenListener listener) {
        mOnAccessTokenListener = listener;
    }
    
    public void setOnRequestConnectDataListener(OnResponseRequestConnectDataListener listener) {
        mRequestConnectDataListener = listener;
    }
    
    public void setOnDataStepsListener(OnResponseDataStepsListener listener) {
        mOnDataStepsListener = listener;
    }
    
    public void setOnResponseDeleteUserListener(OnResponseDeleteUserListener listener) {
        mOnResponseDeleteUserListener = listener;
    }
    
    public void getRequestTokenGarmin() {
        // A fresh nonce and a timestamp in whole seconds are made for each request; for example,
        // 1700000000123 ms divided by 1000 gives "1700000000". The same two values must appear
        // both in the signed string and in the sent parameters.
        String nonce = Utils.getStringRandom();
        long millis = Instant.now().toEpochMilli();
        String timestamp = String.valueOf(millis / 1000L);
        String method = "POST";
        String oAuthVersion = "1.0";
        String oAuthSignatureMethod = "HMAC-SHA1";
        String url = "https://connectapi.garmin.com/oauth-service-1.0/oauth/request_token";
        String apiKey = "YOUR_GARMIN_CONSUMER_KEY";
        // signing key: consumer secret followed by "&" and the (here empty) token secret
        String secretKey = "YOUR_GARMIN_CONSUMER_SECRET&";
        // Parameters in the signed string are in alphabetical name order. A new parameter has to
        // be inserted at its sorted place here and also added to the URL below with the same
        // value, or the signature will not match.
        String recordString = "oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_version=" + oAuthVersion;
        // The signed string joins the method, the encoded URL and the encoded parameter string
        // with "&"; the URL must still be the bare endpoint here, before the query string is
        // appended below.
        String baseSignature = method + "&" + Utils.encode(url) + "&" + Utils.encode(recordString);
        String signatureSaved = Utils.computeSignature(baseSignature, secretKey);
        // The computed signature is passed through Utils.encode again because it is placed
        // straight into the query string.
        String signature = Utils.encode(signatureSaved);
        Logger.v(TAG, "getRequestTokenGarmin: " + signature);
        // For this call the OAuth parameters, plus oauth_signature, travel as query parameters on
        // the POST, not in a header.
        url += "?oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature=" + signature + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_version=" + oAuthVersion;
        
        Logger.v(TAG, "getRequestTokenGarmin: url" + url);
        
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url,
                response -> {
                    Logger.i(TAG, "getRequestTokenGarmin onResponse");
                    // The response is split by Utils.getListKeyValue and the two values are picked
                    // out by name; the caller must keep both, since getTokenUserGarmin needs the
                    // token and getAccessToken needs the secret.
                    String[] keyValues = Utils.getListKeyValue(response);
                    String stringRequestToken = Utils.getKeyValue(keyValues, "oauth_token");
                    String stringRequestTokenSecret = Utils.getKeyValue(keyValues, "oauth_token_secret");
                    if(mOnAuthListener != null) {
                        mOnAuthListener.onSuccess(stringRequestToken, stringRequestTokenSecret);
                    }
                },
                error -> {
                    // networkResponse is null for failures with no HTTP answer, such as a timeout
                    // or no connection, so the body is read only when it exists; the listener is
                    // told in either case.
                    if(error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "getRequestTokenGarmin onErrorResponse: " + body);
                    }
                    Logger.e(TAG, "getRequestTokenGarmin error", error);
                    if(mOnAuthListener != null) {
                        mOnAuthListener.onError(new ResponseError(error));
                    }
                });
        mRequestManager.addRequest(stringRequest);
    }
    
    /**
     * Makes no request: it only builds the confirmation URL for the request token, which the
     * caller opens for the user. The token is inserted as given, and under OAuth 1.0a the
     * oauth_verifier that getAccessToken takes comes back through the redirect to this callback.
     */
    public String getTokenUserGarmin(String token) {
        String url = "https://connect.garmin.com/oauthConfirm";
        String callBackUrl = "bookdoc-garmin://oauth-callback";
        String urlConfirm = url + "?oauth_token=" + token + "&oauth_callback=" + callBackUrl;
        Logger.v(TAG, "getRequestTokenGarmin: url" + urlConfirm);
        return urlConfirm;
    }
    
    /**
     * requestTokenSecret must be the secret handed to the auth listener, because it completes the
     * signing key after the consumer secret and "&"; a different value gives a signature that will
     * not match.
     */
    public void getAccessToken(String oauthToken, String oauthVerifier, String requestTokenSecret) {
        String nonce = Utils.getStringRandom();
        long millis = Instant.now().toEpochMilli();
        String timestamp = String.valueOf(millis / 1000L);
        String oAuthVersion = "1.0";
        String oAuthSignatureMethod = "HMAC-SHA1";
        String url = "https://connectapi.garmin.com/oauth-service-1.0/oauth/access_token";
        String apiKey = "YOUR_GARMIN_CONSUMER_KEY";
        String secretKey = "YOUR_GARMIN_CONSUMER_SECRET&" + requestTokenSecret;
        String method = "POST";
        //genera signature
        String recordString = "oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_token=" + oauthToken + "&oauth_verifier=" + oauthVerifier + "&oauth_version=" + oAuthVersion;
        // oauth_token and oauth_verifier join the signed parameters, still in alphabetical order
        // between oauth_timestamp and oauth_version.
        String baseSignature = method + "&" + Utils.encode(url) + "&" + Utils.encode(recordString);
        
        Logger.i(TAG, "getAccessToken: " + baseSignature);
        
        String signatureSaved = Utils.computeSignature(baseSignature, secretKey);
        String signature = Utils.encode(signatureSaved);
        
        //gen signed url
        url += "?oauth_consumer_key=" + apiKey + "&oauth_token=" + oauthToken + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_nonce=" + nonce + "&oauth_signature=" + signature + "&oauth_timestamp=" + timestamp + "&oauth_verifier=" + oauthVerifier
                + "&oauth_version=" + oAuthVersion;
        
        // The query string lists the parameters in a different order from the signed string; only
        // the signed string's order enters the signature.
        Logger.i(TAG, "getAccessToken: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url,
                response -> {
                    Logger.i(TAG, "getAccessToken onResponse");
                    // Parsed the same way as the request-token response; the pair passed to
                    // onSuccess is what requestConnectDataSteps, getDataStepsDailies and
                    // deleteUserRegistration take as accessToken and accessTokenSecret.
                    String[] keyValues = Utils.getListKeyValue(response);
                    String stringAccessToken = Utils.getKeyValue(keyValues, "oauth_token");
                    String stringAccessTokenSecret = Utils.getKeyValue(keyValues, "oauth_token_secret");
                    
                    if(mOnAccessTokenListener != null) {
                        mOnAccessTokenListener.onSuccess(stringAccessToken, stringAccessTokenSecret);
                    }
                },
                error -> {
                    // The body is logged when the error carries a network response. The listener
                    // is told about every failure.
                    if(error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "getAccessToken onErrorResponse: " + body);
                    }
                    if(mOnAccessTokenListener != null) {
                        mOnAccessTokenListener.onError(new ResponseError(error));
                    }
                    
                    Logger.e(TAG, "getAccessToken error", error);
                });
        
        mRequestManager.addRequest(stringRequest);
    }
    
    /**
     * Asks the backfill dailies endpoint for today's window and reports only success or failure:
     * the response body is logged, never parsed, and onSuccess carries no data.
     */
    public void requestConnectDataSteps(String accessToken, String accessTokenSecret) {
        String nonce = Utils.getStringRandom();
        long millis = Instant.now().toEpochMilli();
        String timestamp = String.valueOf(millis / 1000L);
        String oAuthVersion = "1.0";
        String oAuthSignatureMethod = "HMAC-SHA1";
        
        String method = "GET";
        String apiKey = "YOUR_GARMIN_CONSUMER_KEY";
        String secretKey = "YOUR_GARMIN_CONSUMER_SECRET&" + accessTokenSecret;
        
        String urlMainData = "https://healthapi.garmin.com/wellness-api/rest/backfill/dailies";
        // Local midnight today and tomorrow, as epoch seconds in the device zone
        
        LocalDateTime startOfPreviousDay = startOfTodayAsLocalDateTime();
        // endEpochSecond holds today's local midnight and is sent as summaryStartTimeInSeconds;
        // startEpochSecond holds the next midnight and is sent as summaryEndTimeInSeconds. For
        // example, at 15:30 local the two midnights bracket the current day and lie 86400 seconds
        // apart, or 82800 or 90000 on a day with a daylight-saving change.
        long endEpochSecond = startOfPreviousDay.atZone(ZoneId.systemDefault()).toEpochSecond();
        long startEpochSecond = startOfPreviousDay.plusDays(1).atZone(ZoneId.systemDefault()).toEpochSecond();
        
        Logger.i(TAG, "requestConnectDataSteps: startTime " + new Date(endEpochSecond * 1000));
        
        // The query parameters are part of the signed set, placed in sorted order after the oauth_
        // ones; their values must equal those appended to the URL below.
        String recordString = "oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_token=" + accessToken + "&oauth_version=" + oAuthVersion + "&summaryEndTimeInSeconds=" + startEpochSecond
                + "&summaryStartTimeInSeconds=" + endEpochSecond;
        String baseSignature = method + "&" + Utils.encode(urlMainData) + "&" + Utils.encode(recordString);
        Logger.i(TAG, "requestConnectDataSteps: " + baseSignature);
        String signatureSaved = Utils.computeSignature(baseSignature, secretKey);
        String signature = Utils.encode(signatureSaved);
        
        // Here the OAuth parameters travel in an Authorization header instead of the query string;
        // the header leaves out the summary parameters, which go in the URL.
        String headerAuthorization = "OAuth oauth_nonce=\"" + nonce + "\", oauth_signature=\"" + signature + "\", oauth_consumer_key=\"" + apiKey
                + "\", oauth_token=\"" + accessToken + "\", oauth_timestamp=\"" + timestamp + "\", oauth_signature_method=\"" + oAuthSignatureMethod + "\", oauth_version=\""
                + oAuthVersion + "\"";
        Logger.i(TAG, "requestConnectDataSteps: " + headerAuthorization);
        
        // Appended only after signing, because the signed string needs the URL without its query.
        urlMainData += "?summaryEndTimeInSeconds=" + startEpochSecond + "&summaryStartTimeInSeconds=" + endEpochSecond;
        Logger.i(TAG, "requestConnectDataSteps: " + urlMainData);
        
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                urlMainData,
                response -> {
                    Logger.i(TAG, "requestConnectDataSteps onResponse: " + response);
                    if(mRequestConnectDataListener != null) {
                        mRequestConnectDataListener.onSuccess();
                    }
                },
                error -> {
                    if(error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "requestConnectDataSteps onErrorResponse: " + body);
                    }
                    Logger.e(TAG, "requestConnectDataSteps error", error);
                    if(mRequestConnectDataListener != null) {
                        mRequestConnectDataListener.onError(new ResponseError(error));
                    }
                }) {
            // Volley calls this when it sends the request, so the header built above is attached
            // to this request alone.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", headerAuthorization);
                return headers;
            }
        };
        
        mRequestManager.addRequest(stringRequest);
    }
    
    /**
     * Truncates the current local date-time to 00:00:00 of the same day, for example 15:30:12
     * becomes 00:00; callers apply the zone themselves through ZoneId.systemDefault().
     */
    private LocalDateTime startOfTodayAsLocalDateTime() {
        // Get the current date
        LocalDateTime now = LocalDateTime.now();
        
        // Get the first moment of today, midnight
        return now.with(LocalTime.MIN);
    }
    
    
    /**
     * Fetches the dailies uploaded within today's window and, on success, calls getDataSleep with
     * the parsed list. The steps listener gets onSuccess only after both requests succeed, and a
     * failure of either request reaches it through an error branch.
     */
    public void getDataStepsDailies(String accessToken, String accessTokenSecret) {
        String nonce = Utils.getStringRandom();
        long millis = Instant.now().toEpochMilli();
        String timestamp = String.valueOf(millis / 1000L);
        String oAuthVersion = "1.0";
        String oAuthSignatureMethod = "HMAC-SHA1";
        
        String method = "GET";
        String apiKey = "YOUR_GARMIN_CONSUMER_KEY";
        String secretKey = "YOUR_GARMIN_CONSUMER_SECRET&" + accessTokenSecret;
        
        String urlMainData = "https://healthapi.garmin.com/wellness-api/rest/dailies";
        // Local midnight today and tomorrow, as epoch seconds in the device zone
        
        LocalDateTime startOfPreviousDay = startOfTodayAsLocalDateTime();
        // Same mapping as in requestConnectDataSteps, but sent as uploadStartTimeInSeconds and
        // uploadEndTimeInSeconds, which select by upload time instead of summary time.
        long endEpochSecond = startOfPreviousDay.atZone(ZoneId.systemDefault()).toEpochSecond();
        long startEpochSecond = startOfPreviousDay.plusDays(1).atZone(ZoneId.systemDefault()).toEpochSecond();
        
        Logger.i(TAG, "getDataStepsDailies: startTime " + DateTimeUtils.convertDateToFormatString(new Date(endEpochSecond * 1000), "yyyy-MM-dd HH:mm:ss"));
        
        String recordString = "oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_token=" + accessToken + "&oauth_version=" + oAuthVersion + "&uploadEndTimeInSeconds=" + startEpochSecond
                + "&uploadStartTimeInSeconds=" + endEpochSecond;
        String baseSignature = method + "&" + Utils.encode(urlMainData) + "&" + Utils.encode(recordString);
        Logger.i(TAG, "getDataStepsDailies: " + baseSignature);
        String signatureSaved = Utils.computeSignature(baseSignature, secretKey);
        String signature = Utils.encode(signatureSaved);
        
        String headerAuthorization = "OAuth oauth_nonce=\"" + nonce + "\", oauth_signature=\"" + signature + "\", oauth_consumer_key=\"" + apiKey
                + "\", oauth_token=\"" + accessToken + "\", oauth_timestamp=\"" + timestamp + "\", oauth_signature_method=\"" + oAuthSignatureMethod + "\", oauth_version=\""
                + oAuthVersion + "\"";
        Logger.i(TAG, "getDataStepsDailies: " + headerAuthorization);
        
        urlMainData += "?uploadEndTimeInSeconds=" + startEpochSecond + "&uploadStartTimeInSeconds=" + endEpochSecond;
        Logger.i(TAG, "getDataStepsDailies: " + urlMainData);
        
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                urlMainData,
                response -> {
                    Logger.i(TAG, "getDataStepsDailies onResponse: " + response);
                    Utils.getLongMessage(response);
                    // The anonymous TypeToken subclass keeps the generic List<GarminStepsData>
                    // type at runtime, so Gson can build typed elements; the JSON must be a
                    // top-level array.
                    Type type = new TypeToken<List<GarminStepsData>>() {}.getType();
                    List<GarminStepsData> stepGarminDataList = new Gson().fromJson(response, type);
                    Logger.i(TAG, "getDataStepsDailies step size = " + stepGarminDataList.size());
                    // The access token and secret are passed on so the sleep request can be
                    // signed; nothing reaches the listener at this point.
                    getDataSleep(accessToken, accessTokenSecret, stepGarminDataList);
                },
                error -> {
                    if(mOnDataStepsListener != null) {
                        // An HTTP 403 gets its own callback so callers can treat it apart from
                        // other failures; every other error, including one with no network
                        // response, goes to onError.
                        if(error.networkResponse != null && error.networkResponse.statusCode == 403) {
                            mOnDataStepsListener.onGetDataStepsGarminFailure();
                        } else {
                            mOnDataStepsListener.onError(new ResponseError(error));
                        }
                    }
                    
                    if(error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "getDataStepsDailies, onErrorResponse body = " + body);
                    }
                    Logger.e(TAG, "getDataStepsDailies error", error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", headerAuthorization);
                return headers;
            }
        };
        
        mRequestManager.addRequest(stringRequest);
    }
    
    /**
     * Second half of the steps fetch, signed the same way as getDataStepsDailies but against the
     * sleeps endpoint. It computes its own nonce, timestamp and window at call time instead of
     * reusing those of the steps request.
     */
    private void getDataSleep(String accessToken, String accessTokenSecret, List<GarminStepsData> garminStepsDataList) {
        String nonce = Utils.getStringRandom();
        long millis = Instant.now().toEpochMilli();
        String timestamp = String.valueOf(millis / 1000L);
        String oAuthVersion = "1.0";
        String oAuthSignatureMethod = "HMAC-SHA1";
        
        String method = "GET";
        String apiKey = "YOUR_GARMIN_CONSUMER_KEY";
        String secretKey = "YOUR_GARMIN_CONSUMER_SECRET&" + accessTokenSecret;
        
        String urlMainData = "https://healthapi.garmin.com/wellness-api/rest/sleeps";
        // Local midnight today and tomorrow, as epoch seconds in the device zone
        
        LocalDateTime startOfPreviousDay = startOfTodayAsLocalDateTime();
        long endEpochSecond = startOfPreviousDay.atZone(ZoneId.systemDefault()).toEpochSecond();
        long startEpochSecond = startOfPreviousDay.plusDays(1).atZone(ZoneId.systemDefault()).toEpochSecond();
        
        Logger.i(TAG, "getDataSleep: startTime " + DateTimeUtils.convertDateToFormatString(new Date(endEpochSecond * 1000), "yyyy-MM-dd HH:mm:ss"));
        
        String recordString = "oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_token=" + accessToken + "&oauth_version=" + oAuthVersion + "&uploadEndTimeInSeconds=" + startEpochSecond
                + "&uploadStartTimeInSeconds=" + endEpochSecond;
        String baseSignature = method + "&" + Utils.encode(urlMainData) + "&" + Utils.encode(recordString);
        Logger.i(TAG, "getDataSleep: " + baseSignature);
        String signatureSaved = Utils.computeSignature(baseSignature, secretKey);
        String signature = Utils.encode(signatureSaved);
        
        String headerAuthorization = "OAuth oauth_nonce=\"" + nonce + "\", oauth_signature=\"" + signature + "\", oauth_consumer_key=\"" + apiKey
                + "\", oauth_token=\"" + accessToken + "\", oauth_timestamp=\"" + timestamp + "\", oauth_signature_method=\"" + oAuthSignatureMethod + "\", oauth_version=\""
                + oAuthVersion + "\"";
        Logger.i(TAG, "getDataSleep: " + headerAuthorization);
        
        urlMainData += "?uploadEndTimeInSeconds=" + startEpochSecond + "&uploadStartTimeInSeconds=" + endEpochSecond;
        Logger.i(TAG, "getDataSleep: " + urlMainData);
        
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                urlMainData,
                response -> {
                    Logger.i(TAG, "getDataSleep onResponse: " + response);
                    Utils.getLongMessage(response);
                    Type type = new TypeToken<List<GarminSleepData>>() {}.getType();
                    List<GarminSleepData> sleepGarminDataList = new Gson().fromJson(response, type);
                    Logger.i(TAG, "getDataSleep size: " + sleepGarminDataList.size());
                    // The steps list captured from the earlier call and the sleep list just parsed
                    // are delivered together.
                    if(mOnDataStepsListener != null) {
                        mOnDataStepsListener.onSuccess(garminStepsDataList, sleepGarminDataList);
                    }
                },
                error -> {
                    // Same listener and same 403 split as the steps request, so the callback alone
                    // does not show which of the two requests failed.
                    if(mOnDataStepsListener != null) {
                        if(error.networkResponse != null && error.networkResponse.statusCode == 403) {
                            mOnDataStepsListener.onGetDataStepsGarminFailure();
                        } else {
                            mOnDataStepsListener.onError(new ResponseError(error));
                        }
                    }
                    
                    if(error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "getDataSleep onErrorResponse: " + body);
                    }
                    Logger.e(TAG, "getDataSleep error", error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", headerAuthorization);
                return headers;
            }
        };
        
        mRequestManager.addRequest(stringRequest);
    }
    
    /**
     * Signs a DELETE with no query parameters, so the signed set holds only the oauth_ fields, and
     * the credentials go in the Authorization header.
     */
    public void deleteUserRegistration(String accessToken, String accessTokenSecret) {
        String nonce = Utils.getStringRandom();
        long millis = java.time.Instant.now().toEpochMilli();
        String timestamp = String.valueOf(millis / 1000L);
        String oAuthVersion = "1.0";
        String oAuthSignatureMethod = "HMAC-SHA1";
        String url = "https://healthapi.garmin.com/wellness-api/rest/user/registration";
        String apiKey = "YOUR_GARMIN_CONSUMER_KEY";
        String secretKey = "YOUR_GARMIN_CONSUMER_SECRET&" + accessTokenSecret;
        String method = "DELETE";
        String recordString = "oauth_consumer_key=" + apiKey + "&oauth_nonce=" + nonce + "&oauth_signature_method=" + oAuthSignatureMethod
                + "&oauth_timestamp=" + timestamp + "&oauth_token=" + accessToken + "&oauth_version=" + oAuthVersion;
        String baseSignature = method + "&" + Utils.encode(url) + "&" + Utils.encode(recordString);
        String signatureSaved = Utils.computeSignature(baseSignature, secretKey);
        String signature = Utils.encode(signatureSaved);
        
        String headerAuthorization = "OAuth oauth_nonce=\"" + nonce + "\", oauth_signature=\"" + signature + "\", oauth_consumer_key=\"" + apiKey
                + "\", oauth_token=\"" + accessToken + "\", oauth_timestamp=\"" + timestamp + "\", oauth_signature_method=\"" + oAuthSignatureMethod + "\", oauth_version=\""
                + oAuthVersion + "\"";
        Logger.i(TAG, "deleteUserRegistration header: " + headerAuthorization);
        Logger.i(TAG, "deleteUserRegistration endpoint: " + url);
        
        StringRequest request = new StringRequest(Request.Method.DELETE,
                url,
                response -> {
                    Logger.i(TAG, "deleteUserRegistration onResponse: " + response);
                    if(mOnResponseDeleteUserListener != null) {
                        mOnResponseDeleteUserListener.onSuccess();
                    }
                },
                error -> {
                    if(mOnResponseDeleteUserListener != null) {
                        // A 403 goes to onDeleteUserGarminFailure; any other error goes to
                        // onError.
                        if(error.networkResponse != null && error.networkResponse.statusCode == 403) {
                            mOnResponseDeleteUserListener.onDeleteUserGarminFailure();
                        } else {
                            mOnResponseDeleteUserListener.onError(new ResponseError(error));
                        }
                    }
                    
                    if(error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        Logger.e(TAG, "deleteUserRegistration onErrorResponse: " + body);
                    }
                    Logger.e(TAG, "deleteUserRegistration error", error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", headerAuthorization);
                return headers;
            }
        };
        
        mRequestManager.addRequest(request);
    }
    
    /**
     * Base of every listener interface here; onError receives a ResponseError built from the
     * Volley error.
     */
    public interface OnResponseListener {
        
        void onError(ResponseError errors);
    }
    
    public interface OnResponseAccessTokenListener extends OnResponseListener {
        
        void onSuccess(String stringAccessToken, String stringAccessTokenSecret);
    }
    
    public interface OnResponseDeleteUserListener extends OnResponseListener {
        
        void onSuccess();
        
        void onDeleteUserGarminFailure();
    }
    
    /**
     * onGetDataStepsGarminFailure is called in place of onError when either the dailies or the
     * sleeps request gets an HTTP 403.
     */
    public interface OnResponseDataStepsListener extends OnResponseListener {
        
        void onSuccess(List<GarminStepsData> stepGarminDataList, List<GarminSleepData> sleepGarminDataList);
        
        void onGetDataStepsGarminFailure();
    }
    
    public interface OnResponseAuthListener extends OnResponseListener {
        
        void onSuccess(String requestToken, String requestTokenSecret);
    }
    
    public interface OnResponseRequestConnectDataListener extends OnResponseListener {
        
        void onSuccess();
    }
}
