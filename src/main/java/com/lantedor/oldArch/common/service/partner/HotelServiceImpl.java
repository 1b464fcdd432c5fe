package com.lantedor.oldArch.common.service.partner;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton for hotel, activity-log and TripAdvisor requests through the shared
 * RequestManager.
 */
public class HotelServiceImpl implements HotelService {

    static final String TAG = HotelServiceImpl.class.getSimpleName();
    private RequestManager mRequestManager = null;

    private static HotelService mInstance;

    /**
     * No locking, so concurrent first calls may each create an instance.
     */
    public static HotelService getInstance() {
        if (mInstance == null) {
            mInstance = new HotelServiceImpl();
        }

        return mInstance;
    }

    private HotelServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getHotels(String lat, String lon, final OnGetHotelListener listener) {
        // lat and lon are appended as given with no encoding, so they must already be URL-safe.
        String url = "https://api-v2.healthbooking.example/api/hotels" + "?lat=" + lat + "&lon=" + lon;

        Log.d(TAG, "Request: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET, url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(TAG, "result hotels length: " + response.length() + " " + response.toString());

                // The whole array maps onto Hotel; an empty array gives an empty result, not a
                // failure.
                Hotel[] hotels = new Gson().fromJson(response.toString(), Hotel[].class);

                listener.onSuccess(hotels);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });

        // No authorization is added to any request in this class.
        mRequestManager.addRequest(request);
    }

    @Override
    public void getHighRatingHotels(String lat, String lon, final OnGetHighRatingHotel listener) {
        String url = "https://api-v2.healthbooking.example/api/hotels/high_rating" + "?lat=" + lat + "&lon=" + lon;

        Log.d(TAG, "Request: " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "response high rating hotela: " + response.toString());

                HighRatingHotel hotel = new Gson().fromJson(response.toString(), HighRatingHotel.class);

                listener.onSuccess(hotel);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(request);
    }

    @Override
    public void trackNavigationHotel(final String type, final String sceneName, final int locationId, final int hotelId, final String websiteUrl, final int hotelPartnerId, final String hotelName, final OnGetHotelListener listener) {
        String url = "https://api-v2.healthbooking.example/api/activity_logs";

        // Zero hotelId or partner id leaves that field out of the body instead of sending 0.
        String param = buildParams(type, sceneName, locationId, hotelId, websiteUrl, hotelPartnerId, hotelName);

        Log.d(TAG, "trackNavigationHotel, url: " + url + "params: " +  param);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url, param, new Response.Listener<JSONObject>() {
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

        mRequestManager.addRequest(request);
    }

    @Override
    public void trackNavigationFlight(final String type, final String sceneName, final int locationId, final String departDate, final OnGetHotelListener listener) {
        // This logs to a different host than trackNavigationHotel, which uses the api-v2 host.
        String url = "https://api.healthbooking.example/api/activity_logs";



        JsonObject object = new JsonObject();
        object.addProperty("practice_location_id", locationId);
        object.addProperty("type", type);
        object.addProperty("scene_name", sceneName);
        object.addProperty("depart_date", departDate);

        // With no current user, user_id is sent as 0.
        User user = UserServiceImpl.getInstance().getCurrentUser();
        if (user != null) {
            object.addProperty("user_id", user.getId());
        } else {
            object.addProperty("user_id", 0);
        }

        String param = new Gson().toJson(object);

        Log.d(TAG, "trackNavigation Flight, url: " + url +", param: " +  param);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url, param, new Response.Listener<JSONObject>() {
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

        mRequestManager.addRequest(request);
    }

    @Override
    public void getTripAdvisorRestaurants(String lat, String lon, final OnGetHotelListener listener) {
        // The URL holds the key, so it is never logged.
        String url = "https://api.tripadvisor.com/api/partner/2.0/map/" + lat + "," + lon + "/restaurants?key=" + "YOUR_TRIPADVISOR_API_KEY";
        // the request url carries the api key, so only the location is logged
        Log.d(TAG, "getTripAdvisorNearby: " + lat + "," + lon + "/restaurants");

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response", response.toString());
                try {
                    // A response with no "data" array goes to onFailure with the JSON error
                    // message.
                    JSONArray restaurantAtomes = response.getJSONArray("data");
                    Log.d(TAG, restaurantAtomes.length() + " ");
                    TripRestaurant[] restaurants = new Gson().fromJson(restaurantAtomes.toString(), TripRestaurant[].class);
                    // The type string tells the caller which marker kind these results are for.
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

        mRequestManager.addRequest(request);
    }

    @Override
    public void getTripAdvisorAttractions(String lat, String lon, final OnGetHotelListener listener) {
        String url = "https://api.tripadvisor.com/api/partner/2.0/map/" + lat + "," + lon + "/attractions?key=" + "YOUR_TRIPADVISOR_API_KEY";
        // the request url carries the api key, so only the location is logged
        Log.d(TAG, "getTripAdvisorNearby: " + lat + "," + lon + "/attractions");

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response", response.toString());
                try {
                    JSONArray restaurantAtomes = response.getJSONArray("data");
                    Log.d(TAG, restaurantAtomes.length() + " ");
                    // Attractions parse into TripRestaurant too; only the type string separates
                    // them from restaurants.
                    TripRestaurant[] restaurants = new Gson().fromJson(restaurantAtomes.toString(), TripRestaurant[].class);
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

        mRequestManager.addRequest(request);
    }

    @Override
    public void getTripAdvisorHotels(String lat, String lon, final OnGetHotelListener listener) {

        String url = "https://api.tripadvisor.com/api/partner/2.0/map/" + lat + "," + lon + "/hotels?key=" + "YOUR_TRIPADVISOR_API_KEY";
        // the request url carries the api key, so only the location is logged
        Log.d(TAG, "getTripAdvisorNearby: " + lat + "," + lon + "/hotels");

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response", response.toString());
                try {
                    JSONArray restaurantAtomes = response.getJSONArray("data");
                    Log.d(TAG, restaurantAtomes.length() + " ");
                    // Hotels from TripAdvisor also use TripRestaurant, not Hotel, so they come
                    // back through the two-argument onSuccess.
                    TripRestaurant[] restaurants = new Gson().fromJson(restaurantAtomes.toString(), TripRestaurant[].class);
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

        mRequestManager.addRequest(request);
    }

    /**
     * Builds the JSON body for trackNavigationHotel; a 0 in hotelId or partNerId means "not set"
     * and leaves that field out. Example: hotelId 0 and partNerId 5 sends hotel_partner_id 5 but
     * no hotel_id.
     */
    private String buildParams(String type, String sceneName, int locationId, int hotelId, String hotelUrl, int partNerId, String hotelName) {
        JsonObject object = new JsonObject();
        object.addProperty("practice_location_id", locationId);
        object.addProperty("type", type);
        object.addProperty("scene_name", sceneName);
        object.addProperty("hotel_name", hotelName);
        // A real hotel id of 0 cannot be sent, since 0 is taken to mean no hotel.
        if (hotelId != 0) {
            object.addProperty("hotel_id", hotelId);
        }
        object.addProperty("hotel_url", hotelUrl);
        if (partNerId != 0) {
            object.addProperty("hotel_partner_id", partNerId);
        }

        User user = UserServiceImpl.getInstance().getCurrentUser();
        if (user != null) {
            object.addProperty("user_id", user.getId());
        } else {
            // 0 stands in for a logged-out user, so the server must accept user_id 0.
            object.addProperty("user_id", 0);
        }

        return new Gson().toJson(object);
    }

}
