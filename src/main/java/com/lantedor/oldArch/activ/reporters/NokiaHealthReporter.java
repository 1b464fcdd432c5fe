/*
 * Runs an OAuth 1.0 HMAC-SHA1 sign-in against a health web service, then fetches the user's
 * activity and body measurements. Each network method builds a sorted parameter string and signs
 * it with a key. The key is the consumer secret, joined to a token secret once one exists. The
 * method then puts the same nonce, timestamp and signature into a GET URL and queues it on the
 * shared request manager. Results arrive asynchronously on whichever listener is set at that
 * moment. The token pair from the request-token callback is what the authorize URL and the
 * access-token call take; the data methods take a user id, token and secret.
 */
package com.lantedor.oldArch.activ.reporters;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.Constants;
import com.lantedor.oldArch.common.model.BodyMeasures;
import com.lantedor.oldArch.common.model.NokiaHealthBodyMeasure;
import com.lantedor.oldArch.common.model.NokiaHealthError;
import com.lantedor.oldArch.common.model.NokiaHealthSteps;
import com.lantedor.oldArch.common.model.NokiaHealthStepsResponse;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.Gson;

public class NokiaHealthReporter {
    private static final String TAG = "NokiaHealthReporter";
    /**
     * All four listener fields are optional, and every callback checks for null before using one.
     * The field is read when the response arrives, so a listener swapped in after a request is
     * queued still receives that request's result.
     */
    private OnResponseAuthListener mOnAuthListener;
    private OnResponseAccessTokenListener mOnAccessTokenListener;
    private OnResponseDataStepsListener mOnDataStepsListener;
    private OnResponseBodyMeasureListener mOnResponseBodyMeasureListener;

    public void setOnAuthListener(OnResponseAuthListener onAuthListener) {
        mOnAuthListener = onAuthListener;
    }

    public void setOnAccessTokenListener(OnResponseAccessTokenListener onAccessTokenListener) {
        mOnAccessTokenListener = onAccessTokenListener;
    }

    public void setOnDataStepsListener(OnResponseDataStepsListener onResponseDataStepsListener) {
        mOnDataStepsListener = onResponseDataStepsListener;
    }

    public void setOnResponseBodyMeasureListener(OnResponseBodyMeasureListener onResponseBodyMeasureListener) {
        mOnResponseBodyMeasureListener = onResponseBodyMeasureListener;
    }

    /**
     * Field initializers run when the reporter is constructed, wherever they sit in the class, so
     * the request manager and application context are ready before any request method runs. The
     * context is used only to read the consumer key and secret string resources.
     */
    private RequestManager mRequestManager = RequestManager.getInstance();
    private Context mContext = BookDocApp.getContext();


    /**
     * Two failure paths are shared by every listener. onError carries a Volley failure, such as no
     * connection or a status outside the 2xx range. onErrorMessage carries the message text from a
     * response that did arrive but describes an error.
     */
    public interface OnResponseListener {
        void onError(ResponseError responseError);

        void onErrorMessage(String errorMessage);
    }

    /**
     * Receives the temporary token and its secret parsed from the request-token reply.
     */
    public interface OnResponseAuthListener extends OnResponseListener {
        void onSuccess(String tokenAuth, String tokenAuthSecret);
    }

    /**
     * Same shape as the auth listener, but fed from the access-token reply.
     */
    public interface OnResponseAccessTokenListener extends OnResponseListener {
        void onSuccess(String tokenAuth, String tokenAuthSecret);
    }

    public interface OnResponseDataStepsListener extends OnResponseListener {
        void onSuccess(NokiaHealthSteps nokiaHealthSteps);
    }

    public interface OnResponseBodyMeasureListener extends OnResponseListener {
        void onSuccess(BodyMeasures bodyMeasures);
    }

    /**
     * First sign-in step: asks the service for a temporary token. The nonce and timestamp are
     * generated once and reused in both the signed string and the URL; if either differed, the
     * server's recomputed signature would not match.
     */
    public void getRequestTokenNokiaHealth() {
        String tempnonce = Utils.getStringRandom();
        String ts = Utils.getTimeStampCurrent();
        // Parameters are written in name order because OAuth 1.0 signs them sorted. That is why
        // oauth_callback comes before oauth_consumer_key.
        String parameterString =
                "oauth_callback=" + Constants.CALLBACK_URL_NOKIA_HEALTH + "&" +
                        "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                        "oauth_nonce=" + tempnonce + "&" +
                        "oauth_signature_method=HMAC-SHA1&" +
                        "oauth_timestamp=" + ts + "&" +
                        "oauth_version=1.0";
        // The base string joins the HTTP method, the encoded endpoint and the encoded parameter
        // string with "&". The endpoint here must match the URL below exactly, so changing one
        // path means changing both.
        String signatureBaseString = "GET&" + Utils.encode("https://developer.health.nokia.com/account/request_token") + "&" + Utils.encode(parameterString);
        // With no token yet, the signing key is the consumer secret followed by an empty token
        // secret, hence the trailing "&".
        String signature = Utils.computeSignature(signatureBaseString, mContext.getResources().getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH) + "&");
        // Encoded because the signature goes straight into the query string, where characters such
        // as "+", "/" or "=" would otherwise be misread.
        signature = Utils.encode(signature);
        Log.d(TAG, "getRequestTokenNokiaHealth: " + signature);
        // The URL repeats exactly the signed parameters. It adds only oauth_signature, placed in
        // its sorted slot between oauth_nonce and oauth_signature_method.
        String url = "https://developer.health.nokia.com/account/request_token?" +
                "oauth_callback=" + Constants.CALLBACK_URL_NOKIA_HEALTH + "&" +
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                "oauth_nonce=" + tempnonce + "&" +
                "oauth_signature=" + signature + "&" +
                "oauth_signature_method=HMAC-SHA1&" +
                "oauth_timestamp=" + ts + "&" +
                "oauth_version=1.0";
        Log.d(TAG, "getRequestTokenNokiaHealth: url" + url);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Token values are parsed before the reply's format is checked, but they are only
                // used on the non-JSON branch below.
                String[] ls = Utils.getListKeyValue(response);
                String oauthToken = Utils.getKeyValue(ls, "oauth_token");
                String oauthTokenSecret = Utils.getKeyValue(ls, "oauth_token_secret");
                Log.d(TAG, "getRequestTokenNokiaHealth: response");
                Gson gson = new Gson();
                // A body that parses as JSON is taken as an error object and its message is passed
                // on; anything else is treated as the token reply.
                if (Utils.isJSONValid(response)) {
                    NokiaHealthError nokiaHealthError = gson.fromJson(response, NokiaHealthError.class);
                    if (mOnAuthListener != null) {
                        mOnAuthListener.onErrorMessage(nokiaHealthError.getMessage());
                    }
                } else {
                    Log.d(TAG, "getRequestTokenNokiaHealth: response" + oauthToken);
                    if (mOnAuthListener != null) {
                        mOnAuthListener.onSuccess(oauthToken, oauthTokenSecret);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener is notified first, and then the server's body is logged when there
                // is one. Volley leaves networkResponse null when no response arrived at all, for
                // example on a timeout.
                error.printStackTrace();
                if (mOnAuthListener != null) {
                    mOnAuthListener.onError(new ResponseError(error));
                }
                if (error.networkResponse != null) {
                    String s = new String(error.networkResponse.data);
                    Log.e(TAG, "onErrorResponse: getRequestTokenNokiaHealth" + s);
                }
            }
        });
        // Queued rather than executed here, so the method returns at once and the outcome comes
        // only through the listener.
        mRequestManager.addRequest(request);
    }

    /**
     * Second step: builds and returns the signed authorize URL for the temporary token without
     * sending any request. A fresh nonce and timestamp are drawn on every call, so two calls with
     * the same tokens yield different URLs.
     */
    public String getTokenUserNokiaHealth(String oauthToken, String oauthTokenSecret) {
        String tempnonce = Utils.getStringRandom();
        String ts = Utils.getTimeStampCurrent();
        // Same sorted layout as the first step, minus the callback, with oauth_token placed after
        // oauth_timestamp.
        String parameterString =
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                        "oauth_nonce=" + tempnonce + "&" +
                        "oauth_signature_method=HMAC-SHA1&" +
                        "oauth_timestamp=" + ts + "&" +
                        "oauth_token=" + oauthToken + "&" +
                        "oauth_version=1.0";
        String signatureBaseString = "GET&" + Utils.encode("https://developer.health.nokia.com/account/authorize") + "&" + Utils.encode(parameterString);
        // Once a token exists, the signing key becomes "consumerSecret&tokenSecret". In this
        // method nothing follows the token secret.
        String signature = Utils.computeSignature(signatureBaseString, mContext.getResources().getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH) + "&" + Utils.encode(oauthTokenSecret));
        signature = Utils.encode(signature);
        String url = "https://developer.health.nokia.com/account/authorize?" +
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                "oauth_nonce=" + tempnonce + "&" +
                "oauth_signature=" + signature + "&" +
                "oauth_signature_method=HMAC-SHA1&" +
                "oauth_timestamp=" + ts + "&" +
                "oauth_token=" + oauthToken + "&" +
                "oauth_version=1.0";

        // The URL is only returned; nothing in this method opens it or waits for the user.
        Log.d(TAG, "getTokenUserNokiaHealth: " + url);
        return url;
    }

    /**
     * Third step: requests a new token pair for the given one, signed with the consumer secret and
     * the passed-in token secret.
     */
    public void getAccessToken(final String oauthToken, final String oauthTokenSecret) {
        String tempnonce = Utils.getStringRandom();
        String ts = Utils.getTimeStampCurrent();
        String parameterString =
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                        "oauth_nonce=" + tempnonce + "&" +
                        "oauth_signature_method=HMAC-SHA1&" +
                        "oauth_timestamp=" + ts + "&" +
                        "oauth_token=" + oauthToken + "&" +
                        "oauth_version=1.0";
        String signatureBaseString = "GET&" + Utils.encode("https://developer.health.nokia.com/account/access_token") + "&" + Utils.encode(parameterString);
        // The signing key has the same form as in the authorize step: consumer secret, "&", then
        // the encoded token secret.
        String signature = Utils.computeSignature(signatureBaseString, mContext.getResources().getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH) + "&" + Utils.encode(oauthTokenSecret));
        signature = Utils.encode(signature);
        String url = "https://developer.health.nokia.com/account/access_token?" +
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                "oauth_nonce=" + tempnonce + "&" +
                "oauth_signature=" + signature + "&" +
                "oauth_signature_method=HMAC-SHA1&" +
                "oauth_timestamp=" + ts + "&" +
                "oauth_token=" + oauthToken + "&" +
                "oauth_version=1.0";
        Log.d(TAG, "getAccessToken: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "getAccessToken onResponse");
                        // These locals shadow the method parameters of the same names, so
                        // onSuccess hands on the pair parsed from this reply, not the pair that
                        // was sent.
                        String[] ls = Utils.getListKeyValue(response);
                        String oauthToken = Utils.getKeyValue(ls, "oauth_token");
                        String oauthTokenSecret = Utils.getKeyValue(ls, "oauth_token_secret");
                        Gson gson = new Gson();
                        // The same rule as the first step: a JSON body means an error message,
                        // anything else is the token reply.
                        if (Utils.isJSONValid(response)) {
                            NokiaHealthError nokiaHealthError = gson.fromJson(response, NokiaHealthError.class);
                            if (mOnAccessTokenListener != null) {
                                mOnAccessTokenListener.onErrorMessage(nokiaHealthError.getMessage());
                            }
                        } else {
                            if (mOnAccessTokenListener != null) {
                                mOnAccessTokenListener.onSuccess(oauthToken, oauthTokenSecret);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error path is the same as in the first step, apart from the missing
                        // stack-trace print.
                        if (mOnAccessTokenListener != null) {
                            mOnAccessTokenListener.onError(new ResponseError(error));
                        }
                        if (error.networkResponse != null) {
                            String s = new String(error.networkResponse.data);
                            Log.e(TAG, "onErrorResponse: getAccessToken" + s);
                        }
                    }
                });
        mRequestManager.addRequest(request);
    }

    // get data steps dailies
    public void getDataStepsDailies(String userId, String oauthToken, String oauthTokenSecret) {
        // Signs an activity query for today with the given user id and token pair. The date is
        // formatted once and reused in the signed string, the URL and the response log.
        String tempnonce = Utils.getStringRandom();
        String ts = Utils.getTimeStampCurrent();
        String dateCurrent = DateTimeUtils.getTodayByFormat("yyyy-MM-dd");
        // "action" and "date" sort ahead of the oauth parameters and "userid" after them, which
        // keeps the whole signed string in name order.
        String parameterString =
                "action=getactivity&date=" + dateCurrent + "&" +
                        "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                        "oauth_nonce=" + tempnonce + "&" +
                        "oauth_signature_method=HMAC-SHA1&" +
                        "oauth_timestamp=" + ts + "&" +
                        "oauth_token=" + oauthToken + "&" +
                        "oauth_version=1.0" + "&" +
                        "userid=" + userId;
        // This endpoint carries a version path segment that the measurement endpoint lacks; the
        // base string and URL must agree on it.
        String signatureBaseString = "GET&" + Utils.encode("https://api.health.nokia.com/v2/measure") + "&" + Utils.encode(parameterString);
        String signature = Utils.computeSignature(signatureBaseString, mContext.getResources().getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH) + "&" + Utils.encode(oauthTokenSecret));
        signature = Utils.encode(signature);
        String url = "https://api.health.nokia.com/v2/measure?" +
                "action=getactivity&date=" + dateCurrent + "&" +
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                "oauth_nonce=" + tempnonce + "&" +
                "oauth_signature=" + signature + "&" +
                "oauth_signature_method=HMAC-SHA1&" +
                "oauth_timestamp=" + ts + "&" +
                "oauth_token=" + oauthToken + "&" +
                "oauth_version=1.0" + "&" +
                "userid=" + userId;
        Log.d(TAG, "getDataStepsDailies: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "getDataStepsDailies onResponse: " + response + ", date time: " + dateCurrent);
                        // Unlike the token replies, this reply is always parsed as JSON. A
                        // non-null message marks an error; otherwise the body object is handed to
                        // onSuccess.
                        NokiaHealthStepsResponse nokiaHealthStepsResponse = new Gson().fromJson(response, NokiaHealthStepsResponse.class);
                        if (nokiaHealthStepsResponse.getMessage() != null) {
                            if (mOnDataStepsListener != null) {
                                mOnDataStepsListener.onErrorMessage(nokiaHealthStepsResponse.getMessage());
                            }
                        } else {
                            if (mOnDataStepsListener != null) {
                                mOnDataStepsListener.onSuccess(nokiaHealthStepsResponse.getBody());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley failures reach onError first; the raw error body is logged only
                        // when the server actually answered.
                        if (mOnDataStepsListener != null) {
                            mOnDataStepsListener.onError(new ResponseError(error));
                        }
                        if (error.networkResponse != null) {
                            String s = new String(error.networkResponse.data);
                            Log.e(TAG, "onErrorResponse: getDataStepsDailies" + s);
                        }
                    }
                });
        // Queued like the other requests, so results come back later through the steps listener.
        mRequestManager.addRequest(request);
    }

    // Get body measures
    public void getBodyMeasures(String userId, String oauthToken, String oauthTokenSecret) {
        // Signs a measurement query for the given user. Apart from action=getmeas and the endpoint
        // path, the signing matches the activity query, and no date parameter is sent.
        String tempnonce = Utils.getStringRandom();
        String ts = Utils.getTimeStampCurrent();
        long startTimeSingapore = DateTimeUtils.getStartTimeSingapore("UTC");
        long endTimeSingapore = DateTimeUtils.getEndTimeSingapore(startTimeSingapore);
        Log.e(TAG, "getBodyMeasures: " + startTimeSingapore + ", " + endTimeSingapore);

        String dateCurrent = DateTimeUtils.getTodayByFormat("yyyy-MM-dd");
        // "action" leads and "userid" trails, so the parameters stay sorted by name as OAuth 1.0
        // signing needs.
        String parameterString =
                "action=getmeas&" +
                        "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                        "oauth_nonce=" + tempnonce + "&" +
                        "oauth_signature_method=HMAC-SHA1&" +
                        "oauth_timestamp=" + ts + "&" +
                        "oauth_token=" + oauthToken + "&" +
                        "oauth_version=1.0" + "&" +
                        "userid=" + userId;
        Log.e(TAG, "getBodyMeasures parameterString: " + parameterString);

        String signatureBaseString = "GET&" + Utils.encode("https://api.health.nokia.com/measure") + "&" + Utils.encode(parameterString);
        Log.e(TAG, "getBodyMeasures signatureBaseString: " + signatureBaseString);

        // The key is the consumer secret plus the encoded token secret, as in every call made
        // after the first step.
        String signature = Utils.computeSignature(signatureBaseString, mContext.getResources().getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH) + "&" + Utils.encode(oauthTokenSecret));
        signature = Utils.encode(signature);

        // Must list the same parameters and values that were signed above, plus oauth_signature in
        // sorted position, or the server rejects the signature.
        String url = "https://api.health.nokia.com/measure?" +
                "action=getmeas&" +
                "oauth_consumer_key=" + mContext.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH) + "&" +
                "oauth_nonce=" + tempnonce + "&" +
                "oauth_signature=" + signature + "&" +
                "oauth_signature_method=HMAC-SHA1&" +
                "oauth_timestamp=" + ts + "&" +
                "oauth_token=" + oauthToken + "&" +
                "oauth_version=1.0" + "&" +
                "userid=" + userId;
        Log.d(TAG, "getBodyMeasures: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "getBodyMeasures onResponse: " + response + ", date time: " + dateCurrent);
                        // Parsed as JSON like the activity reply. A non-null message means an
                        // error; otherwise the body is handed on as BodyMeasures.
                        NokiaHealthBodyMeasure nokiaHealthBodyMeasure = new Gson().fromJson(response, NokiaHealthBodyMeasure.class);
                        if (nokiaHealthBodyMeasure.getMessage() != null) {
                            if (mOnResponseBodyMeasureListener != null) {
                                mOnResponseBodyMeasureListener.onErrorMessage(nokiaHealthBodyMeasure.getMessage());
                            }
                        } else {
                            if (mOnResponseBodyMeasureListener != null) {
                                mOnResponseBodyMeasureListener.onSuccess(nokiaHealthBodyMeasure.getBody());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The same two-part error handling as the other requests: notify the
                        // listener, then log any server body.
                        if (mOnResponseBodyMeasureListener != null) {
                            mOnResponseBodyMeasureListener.onError(new ResponseError(error));
                        }
                        if (error.networkResponse != null) {
                            String s = new String(error.networkResponse.data);
                            Log.e(TAG, "onErrorResponse: getBodyMeasures" + s);
                        }
                    }
                });
        // Returns immediately after queuing; the measurement listener receives the outcome later.
        mRequestManager.addRequest(request);
    }

}
