/*
 * Fetches specialty lists from the booking API and delivers them to an OnSpecialtyListener as
 * Specialty arrays. A lazily created single instance holds the shared RequestManager and queues
 * one Volley GET for each call. Each reply is a JSON array mapped by Gson, and any Volley error
 * goes to onFailure wrapped in ResponseError. The plain and the common-specialty calls attach the
 * user's auth token when logged in and the device language otherwise. The filtered call adds
 * neither header, and only the common call switches its request to version 2.
 */
package com.lantedor.oldArch.common.service.specialty;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.Specialty;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.Locale;

import org.json.JSONArray;

public class SpecialtyServiceImpl implements SpecialtyService {
    private static final String TAG = "SpecialtyServiceImpl";
    private static SpecialtyService mInstance;
    private RequestManager mRequestManager;

    /**
     * The instance is stored and returned as the SpecialtyService interface, so callers see only
     * the contract methods.
     */
    public static SpecialtyService getInstance() {
        if (mInstance == null) {
            mInstance = new SpecialtyServiceImpl();
        }
        return mInstance;
    }

    private SpecialtyServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    /**
     * Get a list of specialties
     */
    @Override
    public void getSpecialties(int employerId, final OnSpecialtyListener listener) {
        String url;
        // Only a positive id filters by employer; an id of 0 or below requests the unfiltered
        // list.
        if (employerId > 0) {
            url = "https://api.clinic-booking.example/api/specialties?employer_id=" + employerId;
        } else {
            url = "https://api.clinic-booking.example/api/specialties";
        }
        Log.d(TAG, "Get specialties: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        final Gson gson = new Gson();
                        // Gson maps the array element by element, so an empty reply yields an
                        // empty array rather than null.
                        Specialty[] specialties = gson.fromJson(response.toString(), Specialty[].class);
                        listener.onSuccess(specialties);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                            listener.onFailure(new ResponseError(error));
                    }
                });
        // Logged-in users send their stored auth token, and anonymous callers send the default
        // locale instead, for example en_US.
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        } else {
            // Client language
            request.addHeader("X-User-Language", Locale.getDefault().toString());
        }
        mRequestManager.addRequest(request);
    }

    @Override
    public void getSpecialties(Suggestion suggestion, int employerId, final OnSpecialtyListener listener) {
        // getFilterParams is appended directly, so it must already open the query with ?; the
        // employer id is then added with &, which depends on that.
        String url = "https://api.clinic-booking.example/api/specialties" + suggestion.getFilterParams();
        if (employerId > 0) {
            url = url + "&employer_id=" + employerId;
        }
        Log.d(TAG, "Filter specialties: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        final Gson gson = new Gson();
                        Specialty[] specialties = gson.fromJson(response.toString(), Specialty[].class);
                        listener.onSuccess(specialties);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                            listener.onFailure(new ResponseError(error));
                    }
                });
        // No authorization or language header is set here, unlike the other two calls.
        mRequestManager.addRequest(request);
    }

    @Override
    public void getCommonSpecialties(int employerId, final OnSpecialtyListener listener) {
        String url;
        // The same positive-id rule as in getSpecialties applies, here to the commons endpoint.
        if (employerId > 0) {
            url = "https://api.clinic-booking.example/api/commons?employer_id=" + employerId;
        } else {
            url = "https://api.clinic-booking.example/api/commons";
        }
        Log.d(TAG, "Get common specialties: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        final Gson gson = new Gson();
                        Specialty[] specialties = gson.fromJson(response.toString(), Specialty[].class);
                        listener.onSuccess(specialties);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                            listener.onFailure(new ResponseError(error));
                    }
                });
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        } else {
            // Client language
            request.addHeader("X-User-Language", Locale.getDefault().toString());
        }
        // useVersion2 is called only here, after the headers are set and before queuing, so this
        // request alone is built for version 2.
        request.useVersion2();
        mRequestManager.addRequest(request);
    }
}
