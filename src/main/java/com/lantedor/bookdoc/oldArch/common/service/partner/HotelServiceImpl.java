/*
 * Sends the app's partner requests: backend hotel lists, a map search for nearby restaurants,
 * attractions and hotels keyed by TRIPADVISOR_API_KEY, and activity-log posts for hotel and flight
 * navigation. Each public method builds a URL or a JSON body, queues one Volley request on the
 * shared RequestManager and returns at once. The success callback parses the reply with Gson and
 * hands model objects to the listener, while transport errors reach the listener wrapped in
 * ResponseError. Both tracking posts go to the activity_logs endpoint and fill user_id from
 * UserServiceImpl's current user.
 */
package com.lantedor.bookdoc.oldArch.common.service.partner;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelServiceImpl implements HotelService {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static HotelService mInstance = null;

    static final String TAG = HotelServiceImpl.class.getSimpleName();

    /**
     * Sent as the key query parameter of the three nearby-place URLs; their URL log lines mask it
     * as ***.
     */
    private static final String TRIPADVISOR_API_KEY = "YOUR_TRIPADVISOR_API_KEY";

    private RequestManager mRequestManager = null;

    private HotelServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    public static HotelService getInstance() {
        if(mInstance == null) {
            mInstance = new HotelServiceImpl();
        }
        return mInstance;
    }

    @Override
    public void getHotels(String latitude, String longitude, final OnGetHotelListener listener) {
        // Coordinates are concatenated without encoding: latitude "3.15" and longitude "101.7"
        // give ?lat=3.15&lon=101.7.
        String requestUrl = "https://api.healthportal.example/api/hotels" + "?lat=" + latitude + "&lon=" + longitude;
        Log.d(TAG, "Request: " + requestUrl);
        JsonArrayRequestExt jsonArrayRequestExt = new JsonArrayRequestExt(Request.Method.GET, requestUrl, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(TAG, "result hotels length: " + response.length() + " " + response.toString());

                Gson gson = new Gson();
                // Gson maps the reply array element by element, so an empty array yields a
                // zero-length Hotel[]. The listener is called without a null check.
                Hotel[] hotels = gson.fromJson(response.toString(), Hotel[].class);
                listener.onSuccess(hotels);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(jsonArrayRequestExt);
    }

    @Override
    public void getHighRatingHotels(String latitude, String longitude, final OnGetHighRatingHotel listener) {
        String requestUrl = "https://api.healthportal.example/api/hotels/high_rating" + "?lat=" + latitude + "&lon=" + longitude;
        Log.d(TAG, "Request: " + requestUrl);

        // This endpoint answers with one JSON object, so an object request and a single
        // HighRatingHotel are used instead of the array form that getHotels uses.
        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.GET, requestUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "response high rating hotela: " + response.toString());

                Gson gson = new Gson();
                HighRatingHotel hotel = gson.fromJson(response.toString(), HighRatingHotel.class);
                listener.onSuccess(hotel);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    @Override
    public void trackNavigationHotel(String type, String sceneName, int practiceLocationId, int hotelId, String hostelUrl,
                                     int partnerId, String hotelName, final OnGetHotelListener listener) {
        // buildParams serializes the event into the JSON string sent as the POST body, including
        // the current user's ID.
        final String params = buildParams(type, sceneName, practiceLocationId, hotelId,
                hostelUrl, partnerId, hotelName);
        Log.d(TAG, "trackNavigationHotel, url: " + "https://api.healthportal.example/api/activity_logs" + "params: " + params);

        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.POST, "https://api.healthportal.example/api/activity_logs", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Response: " + response.toString());
                // The listener is optional for tracking. The reply body is only logged, and
                // success is signalled through the no-argument onSuccess.
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });

        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    @Override
    public void trackNavigationFlight(String type, String sceneName, int locationId, String departDate, final OnGetHotelListener listener) {
        // Builds the same kind of body as buildParams, but with depart_date in place of the hotel
        // fields.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("practice_location_id", locationId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("scene_name", sceneName);
        jsonObject.addProperty("depart_date", departDate);
        User currentUser = UserServiceImpl.getInstance().getCurrentUser();
        // With no signed-in user the event is still logged, with user_id 0.
        if (currentUser != null) {
            jsonObject.addProperty("user_id", currentUser.getId());
        } else {
            jsonObject.addProperty("user_id", 0);
        }
        Gson gson = new Gson();
        final String param = gson.toJson(jsonObject);
        Log.d(TAG, "trackNavigation Flight, url: " + "https://api.healthportal.example/api/activity_logs" + ", param: " + param);

        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.POST, "https://api.healthportal.example/api/activity_logs", param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Response: " + response.toString());
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });

        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    @Override
    public void getTripAdvisorRestaurants(String lat, String lng, final OnGetHotelListener listener) {
        // The two coordinates form one path segment, so lat "3.15" and lng "101.7" give
        // map/3.15,101.7/restaurants. The three nearby-place methods differ only in this category
        // segment and in the marker type string.
        String requestUrl = "https://api.tripadvisor.com/api/partner/2.0/map/" + lat + "," + lng
                + "/restaurants?key=" + TRIPADVISOR_API_KEY;
        Log.d(TAG, "getTripAdvisorNearby: " + requestUrl.replace(TRIPADVISOR_API_KEY, "***"));
        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.GET, requestUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response", response.toString());
                try {
                    // Results sit in the reply's data array. If that array is missing,
                    // getJSONArray throws, and the listener gets a ResponseError built from the
                    // exception message.
                    JSONArray result = response.getJSONArray("data");
                    Log.d(TAG, result.length() + " ");

                    Gson gson = new Gson();
                    TripRestaurant[] restaurants = gson.fromJson(result.toString(), TripRestaurant[].class);

                    // The marker type string tells the caller which category these TripRestaurant
                    // objects belong to, since all three nearby-place methods share that model.
                    listener.onSuccess(restaurants, "TYPE_MARKER_TRIP_ADVISOR_RESTAURANT");
                } catch (JSONException e) {
                    listener.onFailure(new ResponseError(e.getMessage()));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
                error.printStackTrace();
            }
        });

        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    @Override
    public void getTripAdvisorAttractions(String lat, String lng, final OnGetHotelListener listener) {
        // Same flow as getTripAdvisorRestaurants with the attractions segment; results are tagged
        // with the attraction marker type.
        String requestUrl = "https://api.tripadvisor.com/api/partner/2.0/map/" + lat + "," + lng
                + "/attractions?key=" + TRIPADVISOR_API_KEY;
        Log.d(TAG, "getTripAdvisorNearby: " + requestUrl.replace(TRIPADVISOR_API_KEY, "***"));
        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.GET, requestUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response", response.toString());
                try {
                    JSONArray result = response.getJSONArray("data");
                    Log.d(TAG, result.length() + " ");

                    Gson gson = new Gson();
                    TripRestaurant[] restaurants = gson.fromJson(result.toString(), TripRestaurant[].class);

                    listener.onSuccess(restaurants, "TYPE_MARKER_TRIP_ADVISOR_ATTRACTION");
                } catch (JSONException e) {
                    listener.onFailure(new ResponseError(e.getMessage()));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
                error.printStackTrace();
            }
        });

        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    @Override
    public void getTripAdvisorHotels(String lat, String lng, final OnGetHotelListener listener) {
        // Same flow with the hotels segment. Hotel results are still parsed as TripRestaurant and
        // tagged with the hotel marker type.
        String requestUrl = "https://api.tripadvisor.com/api/partner/2.0/map/" + lat + "," + lng
                + "/hotels?key=" + TRIPADVISOR_API_KEY;
        Log.d(TAG, "getTripAdvisorNearby: " + requestUrl.replace(TRIPADVISOR_API_KEY, "***"));
        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.GET, requestUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response", response.toString());
                try {
                    JSONArray result = response.getJSONArray("data");
                    Log.d(TAG, result.length() + " ");

                    Gson gson = new Gson();
                    TripRestaurant[] restaurants = gson.fromJson(result.toString(), TripRestaurant[].class);

                    listener.onSuccess(restaurants, "TYPE_MARKER_TRIP_ADVISOR_HOTEL");
                } catch (JSONException e) {
                    listener.onFailure(new ResponseError(e.getMessage()));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
                error.printStackTrace();
            }
        });

        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    /**
     * Serializes a hotel navigation event to JSON. hotel_id and hotel_partner_id are left out when
     * they are 0, so hotelId 0 with partnerId 12 gives a body with hotel_partner_id 12 and no
     * hotel_id. The name, URL, type, scene and location are always added.
     */
    private String buildParams(String type, String sceneName, int practiceLocationId, int hotelId,
                               String hotelUrl, int partnerId, String hotelName) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("practice_location_id", practiceLocationId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("scene_name", sceneName);
        jsonObject.addProperty("hotel_name", hotelName);
        if (hotelId != 0) {
            jsonObject.addProperty("hotel_id", hotelId);
        }
        jsonObject.addProperty("hotel_url", hotelUrl);
        if (partnerId != 0) {
            jsonObject.addProperty("hotel_partner_id", partnerId);
        }
        // user_id falls back to 0 when UserServiceImpl has no current user, the same rule that
        // trackNavigationFlight follows.
        User currentUser = UserServiceImpl.getInstance().getCurrentUser();
        if (currentUser != null) {
            jsonObject.addProperty("user_id", currentUser.getId());
        } else {
            jsonObject.addProperty("user_id", 0);
        }
        Gson gson = new Gson();
        return gson.toJson(jsonObject);
    }
}
