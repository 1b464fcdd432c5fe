/*
 * Sends GET requests to the clinic booking API through the shared RequestManager for two lookups:
 * keyword suggestions, optionally filtered by employer, and a practice location found by its
 * friendly id. Each call builds its URL, adds either the user's auth token or the device language,
 * and queues the request. The JSON array or object that comes back is mapped with Gson and passed
 * to the listener's matching onSuccess. Volley errors reach onFailure wrapped in a ResponseError.
 * One lazily created instance holds the RequestManager.
 */
package com.lantedor.oldArch.common.service.suggestion;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestionServiceImpl implements SuggestionService {
    private static final String TAG = "SuggestionServiceImpl";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SuggestionService mInstance;
    private RequestManager mRequestManager;

    public static SuggestionService getInstance() {
        if (mInstance == null) {
            mInstance = new SuggestionServiceImpl();
        }
        return mInstance;
    }

    /**
     * Private, so instances come only from getInstance; the RequestManager is fetched once here
     * and used for every request.
     */
    private SuggestionServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    /**
     * Search suggestions (doctors, facilities, services, specialties...) for a keyword
     */
    @Override
    public void search(String keyword, int employerId, final OnSuggestionListener listener) {
        // Uri.encode escapes the keyword, so spaces or an ampersand typed by the user stay inside
        // the keyword parameter; "skin care" becomes keyword=skin%20care.
        String url = "https://api.clinic-booking.example/api/suggestions?keyword=" + Uri.encode(keyword);
        // Non-positive ids omit the employer filter entirely.
        if (employerId > 0) {
            // For example, employerId 12 appends &employer_id=12, while 0 or -3 leave only the
            // keyword parameter.
            url = url + "&employer_id=" + employerId;
        }
        Log.d(TAG, "Search suggestions: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The array is turned back into text so Gson can map each element to a
                        // Suggestion; an empty array gives an empty Suggestion[].
                        Suggestion[] suggestions = new Gson().fromJson(response.toString(), Suggestion[].class);
                        listener.onSuccess(suggestions);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onFailure(new ResponseError(error));
                    }
                });
        // Headers are set before the request is handed to the RequestManager.
        addHeaders(request);
        mRequestManager.addRequest(request);
    }

    /**
     * Get a practice location by its friendly id
     */
    @Override
    public void getLocation(String friendlyId, final OnSuggestionListener listener) {
        // The friendly id is encoded as a single path segment, so a slash inside it is escaped
        // rather than opening a new path level.
        String url = "https://api.clinic-booking.example/api/practice_locations/" + Uri.encode(friendlyId);
        Log.d(TAG, "Get location: " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET,
                url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Location location = new Gson().fromJson(response.toString(), Location.class);
                        listener.onSuccess(location);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onFailure(new ResponseError(error));
                    }
                });
        addHeaders(request);
        mRequestManager.addRequest(request);
    }

    /**
     * Logged-in users send their auth token and no language header; guests send only
     * X-User-Language, taken from the default locale, for example "en_US". There is one overload
     * per request type, and both have the same body.
     */
    private void addHeaders(JsonArrayRequestExt request) {
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        } else {
            // Client language
            request.addHeader("X-User-Language", Locale.getDefault().toString());
        }
    }

    private void addHeaders(JsonObjectRequestExt request) {
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        } else {
            // Client language
            request.addHeader("X-User-Language", Locale.getDefault().toString());
        }
    }
}
