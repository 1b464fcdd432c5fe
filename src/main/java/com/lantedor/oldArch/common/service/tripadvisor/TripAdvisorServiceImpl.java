/*
 * Queries the TripAdvisor partner API for places near given coordinates and for the photos of a
 * single location. getRestaurants and getAttractions differ only in the category path segment and
 * the flag they pass back; both go through getNearby. Results are read from the response's data
 * array. Both JSON parsing errors and Volley errors reach the listener's onFailure as a
 * ResponseError. The API key travels as a query parameter, and no other headers are added.
 */
package com.lantedor.oldArch.common.service.tripadvisor;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton for TripAdvisor requests through the shared RequestManager.
 */
public class TripAdvisorServiceImpl implements TripAdvisorService {

    private static final String TAG = TripAdvisorServiceImpl.class.getSimpleName();
    /**
     * Every request URL starts with this base. Paths such as location/{id}/photos and
     * map/{lat},{lng}/{category} are appended to it.
     */
    private static final String BASE_URL = "https://api.tripadvisor.com/api/partner/2.0/";
    private static final String API_KEY = "YOUR_TRIPADVISOR_API_KEY";

    private static TripAdvisorService mInstance;
    private RequestManager mRequestManager;

    public static TripAdvisorService getInstance() {
        if (mInstance == null) {
            mInstance = new TripAdvisorServiceImpl();
        }
        return mInstance;
    }

    private TripAdvisorServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getRestaurants(String lat, String lng, OnTripAdvisorListener listener) {
        // The true flag tells the listener that the returned array holds restaurants.
        getNearby(lat, lng, "restaurants", true, listener);
    }

    @Override
    public void getAttractions(String lat, String lng, OnTripAdvisorListener listener) {
        // The false flag marks the same TripRestaurant array as attractions, so one listener can
        // handle both kinds of result.
        getNearby(lat, lng, "attractions", false, listener);
    }

    /**
     * The locationId is passed back to onSuccess, so a caller that asks for several photos can
     * tell which reply belongs to which location.
     */
    @Override
    public void getRestaurantPhoto(final String locationId, final OnTripAdvisorListener listener) {
        // The locationId is appended without encoding, so it must already be valid as a path
        // segment.
        String url = BASE_URL + "location/" + locationId + "/photos?key=" + API_KEY;
        // the request url carries the api key, so only the location is logged
        Log.d(TAG, "getRestaurantPhoto: " + locationId);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray photos = response.getJSONArray("data");
                    // Only the first photo is used. If the data array is empty, neither onSuccess
                    // nor onFailure is called.
                    if (photos.length() > 0) {
                        JSONObject images = photos.getJSONObject(0).getJSONObject("images");
                        // Prefers the small image and falls back to the thumbnail. If neither
                        // exists, getJSONObject throws and the catch below reports onFailure.
                        JSONObject image = images.has("small") ? images.getJSONObject("small") : images.getJSONObject("thumbnail");
                        listener.onSuccess(locationId, image.getString("url"));
                    }
                } catch (JSONException e) {
                    // A missing data, images or url key ends up here and is reported with the
                    // JSONException's message.
                    listener.onFailure(new ResponseError(e.getMessage()));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(request);
    }

    private void getNearby(String lat, String lng, String category, final boolean isRestaurant, final OnTripAdvisorListener listener) {
        // Coordinates go into the path exactly as given. For example, lat "3.139", lng "101.686"
        // and category "restaurants" give map/3.139,101.686/restaurants?key=....
        String url = BASE_URL + "map/" + lat + "," + lng + "/" + category + "?key=" + API_KEY;
        // the request url carries the api key, so only the location is logged
        Log.d(TAG, "getTripAdvisorNearby: " + lat + "," + lng + "/" + category);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray places = response.getJSONArray("data");
                    // Gson maps each place in data to a TripRestaurant, whether it is a restaurant
                    // or an attraction; an empty data array gives an empty array.
                    TripRestaurant[] restaurants = new Gson().fromJson(places.toString(), TripRestaurant[].class);
                    listener.onSuccess(restaurants, isRestaurant);
                } catch (JSONException e) {
                    listener.onFailure(new ResponseError(e.getMessage()));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(request);
    }
}
