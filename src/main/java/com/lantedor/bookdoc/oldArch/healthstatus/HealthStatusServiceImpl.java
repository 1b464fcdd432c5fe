/*
 * Sends the health-data HTTP calls (monthly overview, device connect and disconnect, data upload,
 * chart statistics) through the shared RequestManager queue and reports each outcome to one
 * OnHealthStatusListener. Each request method builds a JsonObjectRequestExt whose success lambda
 * maps the JSON body with Gson. It then attaches the value stored under "authorization" in the
 * app's SharedPreferences and enqueues the request, so every method returns before any callback
 * fires. All five error lambdas split failures the same way: an HTTP 422 body is parsed as
 * HealthStatusError and sent to onHealthStatusFailed, and any other failure goes to onFailure.
 * Connect and disconnect also rewrite the cached User file so its health device matches the
 * server.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.ConnectHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.DataChartHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusError;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthStatusServiceImpl implements HealthStatusService {
    private static final String TAG = HealthStatusServiceImpl.class.getSimpleName();
    /**
     * Shared instance handed out by getInstance; the constructor is public as well, so separately
     * built instances can exist beside it.
     */
    private static HealthStatusServiceImpl mInstance;
    private RequestManager mRequestManager;
    /**
     * The single receiver for every callback. The lambdas read this field when a response arrives,
     * not when the request is made, so a request still in flight reports to whichever listener was
     * bound last.
     */
    private OnHealthStatusListener mListener;

    /**
     * Binds the listener and takes the process-wide RequestManager that all requests from this
     * class are queued on.
     */
    public HealthStatusServiceImpl(OnHealthStatusListener onHealthStatusListener) {
        mListener = onHealthStatusListener;
        mRequestManager = RequestManager.getInstance();
    }

    public static HealthStatusServiceImpl getInstance(OnHealthStatusListener onHealthStatusListener) {
        // The instance is created on first call; every call binds the given listener, so results
        // go to the most recent caller. This check is not synchronized.
        if (mInstance == null) {
            mInstance = new HealthStatusServiceImpl(onHealthStatusListener);
        }
        mInstance.mListener = onHealthStatusListener;
        return mInstance;
    }

    @Override
    public void getDataHealthStatus(String month, String year) {
        // month and year are concatenated into the query without URL encoding, so callers must
        // pass strings that are already query-safe.
        String url = "https://api.health.example/api/health_datas/overview" + "?month=" + month + "&year=" + year;
        Log.d(TAG, "getDataHealthStatus \n url: " + url);
        // On success the JSON object is turned back into a string and mapped onto
        // HealthStatusResponse before the listener is called.
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, response -> {
            Log.d(TAG,response.toString());
            HealthStatusResponse res = new Gson().fromJson(response.toString(), HealthStatusResponse.class);
            mListener.onGetDataSuccess(res);
        }, error -> {
            // Volley leaves networkResponse null when no HTTP reply arrived, such as on a timeout
            // or with no connection, so those failures skip body parsing and go straight to
            // onFailure.
            if (error.networkResponse != null) {
                // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
                // Android.
                String msg = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: getDataHealthStatus" + msg);
                // 422 is handled as a validation error whose body has the HealthStatusError shape;
                // every other status code is wrapped generically in ResponseError.
                if (error.networkResponse.statusCode == 422) {
                    HealthStatusError res = new Gson().fromJson(msg, HealthStatusError.class);
                    mListener.onHealthStatusFailed(res);
                }else{
                    mListener.onFailure(new ResponseError(error));
                }
            }else {
                mListener.onFailure(new ResponseError(error));
            }
        });
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        // The token is read from preferences when the request is built, so a token saved after
        // this call is not used by this request.
        request.addAuthorization(sharedPreferences.getString("authorization", ""));
        // Enqueueing returns at once; the outcome arrives later through exactly one of the lambdas
        // above.
        mRequestManager.addRequest(request);
    }

    @Override
    public void connectHealthStatus(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret) {
        // Keys are the snake_case names sent to the server; the seven arguments map one to one
        // onto them, with accessTokenSecret going out as token_secret.
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("provider", provider);
        bodyParams.put("app_id", appId);
        bodyParams.put("app_secret", appSecret);
        bodyParams.put("uuid", uuid);
        bodyParams.put("refresh_token", refreshToken);
        bodyParams.put("access_token", accessToken);
        bodyParams.put("token_secret", accessTokenSecret);

        // The map is serialized once into a flat JSON object that becomes the POST body.
        String paramsString = new Gson().toJson(bodyParams);
        Log.d(TAG, "connect to connectHealthStatus");
        Log.d(TAG, "url: " + "https://api.health.example/api/health_devices");
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, "https://api.health.example/api/health_devices", paramsString,
                response -> {
                    Log.i(TAG, "connectHealthStatus: " + response.toString());
                    ConnectHealthStatusResponse res = new Gson().fromJson(response.toString(), ConnectHealthStatusResponse.class);

                    // Update User file
                    User user = UserFileUtils.readUserFromFile();
                    if (user != null) {
                        user.setHealthDevice(res.getHealthDevice());
                        UserFileUtils.writeUserToFile(new Gson().toJson(user));
                    }
                    // The listener runs after the file write, so it can already read the updated
                    // user from the file.
                    mListener.onConnectHealthStatusSuccess(res);
                }, error -> {
            if (error.networkResponse != null) {
                String msg = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: connectHealthStatus" + msg);
                if (error.networkResponse.statusCode == 422) {
                    HealthStatusError res = new Gson().fromJson(msg, HealthStatusError.class);
                    mListener.onHealthStatusFailed(res);
                }else{
                    mListener.onFailure(new ResponseError(error));
                }
            }else {
                mListener.onFailure(new ResponseError(error));
            }
        });
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        request.addAuthorization(sharedPreferences.getString("authorization", ""));
        mRequestManager.addRequest(request);
    }

    @Override
    public void saveHealthStatus(List<HealthStatusData> list) {
        Map<String, Object> bodyParams = new HashMap<>();
        // The whole list is sent under a single "data" key, so an empty list still posts
        // {"data":[]}.
        bodyParams.put("data", list);

        String paramsString = new Gson().toJson(bodyParams);
        Log.d(TAG, "connect to saveHealthStatus");
        Log.d(TAG, "url: " + "https://api.health.example/api/health_datas");
        Log.d(TAG, "params: " + paramsString);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, "https://api.health.example/api/health_datas", paramsString,
                response -> {
                    Log.i(TAG, "saveHealthStatus: " + response.toString());
                    // The response body is only logged; the listener receives no payload for a
                    // save.
                    mListener.onSaveHealthStatusSuccess();
                }, error -> {
            if (error.networkResponse != null) {
                String msg = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: saveHealthStatus" + msg);
                if (error.networkResponse.statusCode == 422) {
                    HealthStatusError res = new Gson().fromJson(msg, HealthStatusError.class);
                    mListener.onHealthStatusFailed(res);
                }else{
                    mListener.onFailure(new ResponseError(error));
                }
            }else {
                mListener.onFailure(new ResponseError(error));
            }
        });
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        request.addAuthorization(sharedPreferences.getString("authorization", ""));
        mRequestManager.addRequest(request);
    }

    @Override
    public void unConnectHealthStatus(int id) {
        // id becomes the last path segment; for example, id 7 makes the path end in
        // /health_devices/7.
        String url = "https://api.health.example/api/health_devices" + "/" + id;
        Log.d(TAG, "url: " + url);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.DELETE, url,
                response -> {
                    Log.i(TAG, "unConnectHealthStatus: " + response.toString());
                    // Update User file
                    User user = UserFileUtils.readUserFromFile();
                    if (user != null) {
                        // Clearing the cached device undoes what connectHealthStatus stored from
                        // its response.
                        user.setHealthDevice(null);
                        UserFileUtils.writeUserToFile(new Gson().toJson(user));
                    }
                    // As with connect, the listener is told only after the user file has been
                    // rewritten.
                    mListener.onUnConnectHealthStatusSuccess();
                }, error -> {
            if (error.networkResponse != null) {
                String msg = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: unConnectHealthStatus" + msg);
                if (error.networkResponse.statusCode == 422) {
                    HealthStatusError res = new Gson().fromJson(msg, HealthStatusError.class);
                    mListener.onHealthStatusFailed(res);
                }else{
                    mListener.onFailure(new ResponseError(error));
                }
            }else {
                mListener.onFailure(new ResponseError(error));
            }
        });
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        request.addAuthorization(sharedPreferences.getString("authorization", ""));
        mRequestManager.addRequest(request);
    }

    @Override
    public void getChartDataHealthStatus(long timeStamp) {
        // The long is written in decimal as the from query value; for example, 12345 gives
        // from=12345.
        String url = "https://api.health.example/api//health_datas/statistic" + "?from=" + timeStamp;
        Log.d(TAG, "url: " + url);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Log.i(TAG, "getChartDataHealthStatus: " + response.toString());
                    // The chart payload is mapped onto DataChartHealthStatusResponse and handed to
                    // the listener unchanged.
                    DataChartHealthStatusResponse res =
                            new Gson().fromJson(response.toString(), DataChartHealthStatusResponse.class);
                    mListener.onGetChartDataSuccess(res);
                }, error -> {
            if (error.networkResponse != null) {
                String msg = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: getChartDataHealthStatus" + msg);
                if (error.networkResponse.statusCode == 422) {
                    HealthStatusError res = new Gson().fromJson(msg, HealthStatusError.class);
                    mListener.onHealthStatusFailed(res);
                }else{
                    mListener.onFailure(new ResponseError(error));
                }
            }else {
                mListener.onFailure(new ResponseError(error));
            }
        });
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        request.addAuthorization(sharedPreferences.getString("authorization", ""));
        mRequestManager.addRequest(request);
    }

}
