/*
 * Fetches insurances, the user's employers and a corporate record over HTTP with Volley, queuing
 * every request on the shared RequestManager and mapping JSON replies to model classes with Gson.
 * One instance is kept for the whole process. The employer and corporate callbacks report to the
 * stored listener, while getInsurances reports to the listener passed to that call. Before
 * queuing, the employer and corporate requests attach the value stored under the authorization
 * preference key. Results arrive later through listener callbacks; none of the request methods
 * return data.
 */
package com.lantedor.bookdoc.oldArch.common.service.insurance;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson;
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse;
import com.lantedor.bookdoc.oldArch.common.model.Insurance;
import com.lantedor.bookdoc.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton: the listener passed on the latest getInstance call receives callbacks.
 */
public class InsuranceServiceImpl implements InsuranceService {
    private static final String TAG = InsuranceServiceImpl.class.getSimpleName();

    private static InsuranceService mInstance;
    /**
     * Read when each response arrives, not when the request is sent, so a reply goes to whichever
     * listener getInstance stored most recently.
     */
    private OnInsuranceListener mListener;
    private RequestManager mRequestManager;

    /**
     * Later calls replace the listener, so callbacks go to whichever listener was passed last.
     */
    public static InsuranceService getInstance(OnInsuranceListener listener) {
        if (mInstance == null) {
            mInstance = new InsuranceServiceImpl(listener);
        } else {
            ((InsuranceServiceImpl) mInstance).mListener = listener;
        }
        return mInstance;
    }

    private InsuranceServiceImpl(OnInsuranceListener listener) {
        // Every request built below is queued through this shared manager.
        mRequestManager = RequestManager.getInstance();
        mListener = listener;
    }

    @Override
    public void getInsurances(final OnInsuranceListener listener) {
        // No authorization value is attached here, unlike the employer and corporate requests.
        JsonArrayRequestExt jObjReq = new JsonArrayRequestExt(Request.Method.GET, "https://api.service.example/api/insurances",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Insurance[] insuranceArray = new Gson().fromJson(response.toString(), Insurance[].class);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener argument may be null, so failures are reported only when one was
                // given; the Volley error is wrapped in a ResponseError.
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });
        // Queuing returns at once, and the callbacks above run later.
        mRequestManager.addRequest(jObjReq);
    }

    @Override
    public void getEmployerInfo() {
        Log.d(TAG, "url getEmployerInfo: " + "https://api.service.example/api/users/employers");
        // The authorization value is read from these preferences when the request is built, so a
        // value stored afterwards is not used for this request.
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        JsonObjectRequestExt jObjReq = new JsonObjectRequestExt(Request.Method.GET,
                "https://api.service.example/api/users/employers", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "response: " + response.toString());
                EmployerResponse employerResponse = new Gson().fromJson(response.toString(),
                        EmployerResponse.class);
                // The employer list is unwrapped from the EmployerResponse object before it is
                // handed on.
                mListener.onGetEmployerSuccess(employerResponse.getEmployers());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only non-null errors are forwarded, as a ResponseError.
                if (error != null) {
                    mListener.onFailure(new ResponseError(error));
                }
            }
        });
        // The authorization header must be added before queuing for it to be part of the sent
        // request.
        jObjReq.addAuthorization(sharedPreferences.getString("authorization", ""));
        mRequestManager.addRequest(jObjReq);
    }

    @Override
    public void getCorporate(String codeNumber) {
        // The code is appended to the path as given. For example, "ABC123" gives
        // ".../employers/ABC123", and a null code produces the text "null" in the path.
        String url = "https://api.service.example/api/employers/" + codeNumber;
        Log.d(TAG, "url getCorporate: " + url);
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        JsonObjectRequestExt jObjReq = new JsonObjectRequestExt(Request.Method.GET,
                url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "getCorporate onResponse: " + response);
                CorporateJson corporateResponse = new Gson().fromJson(response.toString(),
                        CorporateJson.class);
                mListener.onGetCorporateSuccess(corporateResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    // Some errors, such as timeouts, may carry no network response, so it is
                    // checked first. A 422 status goes to onGetCorporateFailed, and any other
                    // error goes to onFailure.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                        mListener.onGetCorporateFailed();
                    } else {
                        mListener.onFailure(new ResponseError(error));
                    }
                }
            }
        });
        jObjReq.addAuthorization(sharedPreferences.getString("authorization", ""));
        mRequestManager.addRequest(jObjReq);
    }

    /**
     * Maps the Volley error class to short message text. Branch order matters: NoConnectionError
     * extends NetworkError, so the first branch already catches it.
     */
    private String getStringError(VolleyError error) {
        String message;
        if (error instanceof NetworkError) {
            message = "No internet connection";
        } else if (error instanceof ServerError) {
            // A 422 status gives "Invalid", and any other server status, for example 500, gives
            // "Error server".
            if (error.networkResponse.statusCode == 422) {
                message = "Invalid";
            } else {
                message = "Error server";
            }

        } else if (error instanceof AuthFailureError) {

            message = "No internet connection";
        } else if (error instanceof ParseError) {
            message = "Parse";
        } else if (error instanceof NoConnectionError) {
            message = "No internet connection";
        } else if (error instanceof TimeoutError) {
            message = "Timeout error";
        } else {
            message = "Unknown!!!";
        }
        return message;
    }
}
