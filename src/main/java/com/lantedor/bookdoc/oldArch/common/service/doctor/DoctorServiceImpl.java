/*
 * Sends the doctor-domain HTTP calls through one shared RequestManager and turns each JSON reply
 * into model objects with Gson before handing them to the caller's listener. Every public method
 * builds a URL, creates a Volley object or array request with a success and an error callback, may
 * add the logged-in user's token or extra headers, then queues it. Results therefore arrive later
 * on the callbacks, not as return values. Failures are wrapped in ResponseError, except a 422 from
 * the search, which is unpacked into a message. Favorite changes also update the locally saved
 * favorites list once the server accepts them.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.EmployerError;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Photo;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.utils.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implement all methods in {@link DoctorService}
 */
public class DoctorServiceImpl implements DoctorService {

    private static final String TAG = "DoctorServiceImpl";

    /**
     * Created on the first getInstance() call; the private constructor keeps other code from
     * making more.
     */
    private static DoctorService mInstance;

    /**
     * Queue that every request in this class goes through, fetched once when the instance is
     * built.
     */
    private RequestManager mRequestManager;

    /**
     * Builds the instance on the first call and hands back that same object on later calls.
     */
    public static DoctorService getInstance() {
        if (mInstance == null) {
            mInstance = new DoctorServiceImpl();
        }
        return mInstance;
    }

    private DoctorServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    /**
     * Parses the whole JSON object into AvailableLocationResponse; the listener is optional and is
     * skipped when null, on success and on error.
     */
    @Override
    public void getAvailableLocations(final OnAvailableLocationsListener listener) {
        String url = "https://api.clinic-service.example/api/doctors/available_locations";
        Log.d(TAG, "getAvailableLocations: " + url);
        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(
                Request.Method.GET,
                url,
                response -> {
                    Gson gson = new Gson();
                    Log.d(TAG, "getAvailableLocations response" + response.toString());
                    final AvailableLocationResponse subcriptionInfo = gson.fromJson(response.toString(), AvailableLocationResponse.class);
                    if (listener != null) {
                        listener.onSuccess(subcriptionInfo);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });
        // The token is attached only for a logged-in user, and before the request is queued so it
        // is already on the request when sent.
        if (BookDocApp.isLoggedIn()) {
            jsonObjectRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        // Of the methods here, only this one calls useVersion2() on its request before queueing.
        jsonObjectRequest.useVersion2();
        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Appends the query built by FindDoctorOptions.toString() to the search path, for example
     * ?date=<date>&employer=5&pageindex=1&perpage=10, and expects a JSON array of doctors.
     */
    @Override
    public void searchDoctor(FindDoctorOptions options, final OnFindDoctorListener listener) {
        String url = "https://api.clinic-service.example/api/doctors/search" + options.toString();
        Log.d(TAG, "searchDoctor: " + url);

        JsonArrayRequestExt jsonObjectRequest = new JsonArrayRequestExt(
                Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, "doctor result" + response.toString());
                        Gson gson = new Gson();
                        // Gson maps the array straight to Doctor[]; an empty array gives a
                        // zero-length result.
                        Doctor[] doctors = gson.fromJson(response.toString(), Doctor[].class);
                        listener.onSuccess(doctors);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 422 reply carries a body in EmployerError form, and its first message goes to
                // onErrorSearchDeactivate instead of onFailure; any other status, or no network
                // response at all, ends in onFailure.
                if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                    String responseEmployer = new String(error.networkResponse.data);
                    Gson gson = new Gson();
                    EmployerError employerError = gson.fromJson(responseEmployer, EmployerError.class);
                    listener.onErrorSearchDeactivate((String) employerError.getMessageErr().get(0));
                } else {
                    listener.onFailure(new ResponseError(error));
                }
            }
        }
        );

        if (BookDocApp.isLoggedIn()) {
            jsonObjectRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        // Search requests also carry the current locale's string form as a language header.
        jsonObjectRequest.addHeader("language", BookDocApp.updateLocale().toString());

        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * For doctorId 12 and locationId 7 the URL ends in /api/doctors/12?location_id=7; with
     * locationId 0 or less the query part is left off.
     */
    @Override
    public void getDoctorProfile(int doctorId, final int locationId, final OnDoctorProfileListener listener) {
        String url = "https://api.clinic-service.example/api/doctors/" + doctorId;
        StringBuilder urlBuilder = new StringBuilder(url);
        if (locationId > 0) {
            urlBuilder.append("?location_id=").append(locationId);
        }
        Logger.d(TAG, "getDoctorProfile: " + url);
        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(
                Request.Method.GET,
                urlBuilder.toString(),
                response -> {
                    Gson gson = new Gson();
                    final DoctorProfile doctorProfile = gson.fromJson(response.toString(),
                            DoctorProfile.class);
                    // The raw body is logged in 4000-character pieces by largeDebugLog.
                    largeDebugLog(TAG, "getDoctorProfile\n" + response);
                    // Stores the profile location whose id equals locationId via setLocation and
                    // stops at the first match; with no match, such as locationId 0, the loop sets
                    // nothing.
                    for (Location location : doctorProfile.getLocations()) {
                        Logger.d(TAG, "getDoctorProfile, location" + location);
                        if (locationId == location.getId()) {
                            doctorProfile.setLocation(location);
                            break;
                        }
                    }
                    if (listener != null) {
                        listener.onDoctorProfileSuccess(doctorProfile);
                    }
                }, error -> {
            Logger.d(TAG, "getDoctorProfile, onErrorResponse\n" + error);
            if (listener != null) {
                listener.onFailure(new ResponseError(error));
            }
        });
        if (BookDocApp.isLoggedIn()) {
            jsonObjectRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Expects an object whose keys are dates mapping to slot arrays, and hands the listener the
     * slots under the first key together with that key as the date.
     */
    @Override public void getNextAvailableSlots(int practiceLocationId, final String startDate, final OnSlotsListener listener) {
        String url = "https://api.clinic-service.example/api/slots/next?location=" + practiceLocationId + "&date=" + startDate;
        Log.d(TAG, "getNextAvailableSlots: " + url);
        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String date = startDate;
                        if (response.keys() == null) {
                            if (listener != null) {
                                listener.onSuccess(null, null);
                            }
                            return;
                        }
                        // For an empty object the loop body is skipped, so the listener gets a
                        // zero-length array and the original startDate.
                        Slot[] slots = new Slot[0];
                        Iterator<String> iterator = response.keys();
                        if (iterator.hasNext()) {
                            // only the first key (a date) is read
                            date = String.valueOf(iterator.next());
                            Gson gson = new Gson();
                            try {
                                // For a reply {"K": [...]} this reads the array under K and parses
                                // it into Slot[]; a value under K that is not an array throws
                                // JSONException.
                                slots = gson.fromJson(response.getJSONArray(date).toString(), Slot[].class);
                            } catch (JSONException e) {
                                listener.onFailure(new ResponseError("The JSON format is invalid"));
                            }
                        }
                        if (listener != null) {
                            listener.onSuccess(slots, date);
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
        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Fetches the slots of one date as a JSON array; the listener receives the date that was asked
     * for, not one read from the reply. Like getNextAvailableSlots and getPhotos, it adds no token
     * header.
     */
    @Override public void getAvailableSlots(final int practiceLocationId, final String date, final OnSlotsListener listener) {
        String url = "https://api.clinic-service.example/api/slots?location=" + practiceLocationId + "&date=" + date;
        JsonArrayRequestExt jsonArrayRequest = new JsonArrayRequestExt(Request.Method.GET, url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Gson gson = new Gson();
                        Slot[] slots = gson.fromJson(response.toString(), Slot[].class);
                        if (listener != null) {
                            listener.onSuccess(slots, date);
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
        mRequestManager.addRequest(jsonArrayRequest);
    }

    /**
     * Fetches the photo array of a practice location and parses it into Photo[].
     */
    @Override
    public void getPhotos(int practiceLocationId, final OnLocationPhotoListener listener) {
        String url = "https://api.clinic-service.example/api/locations/" + practiceLocationId + "/photos";
        Log.d(TAG, "getDoctorProfile: " + url);
        JsonArrayRequestExt jsonArrayRequest = new JsonArrayRequestExt(Request.Method.GET, url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Gson gson = new Gson();
                        Photo[] photos = gson.fromJson(response.toString(), Photo[].class);
                        if (listener != null) {
                            listener.onSuccess(photos);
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
        mRequestManager.addRequest(jsonArrayRequest);
    }

    /**
     * Fetches the panel check object, sending the token only for a logged-in user, and parses it
     * into PanelCheck.
     */
    @Override
    public void checkPanel(final OnPanelCheckListener listener) {
        String url = "https://api.clinic-service.example/api/doctors/panel/check";
        Log.d(TAG, "checkPanel: " + url);
        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(
                Request.Method.GET,
                url,
                response -> {
                    Log.d("checkPanel", "response" + response.toString());
                    Gson gson = new Gson();
                    final PanelCheck panelCheck = gson.fromJson(response.toString(), PanelCheck.class);
                    if (listener != null) {
                        listener.onSuccess(panelCheck);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        }
        );

        if (BookDocApp.isLoggedIn()) {
            jsonObjectRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Both public favorite methods share the private helper below and differ only in HTTP method:
     * POST here, DELETE in unFavorite.
     */
    @Override
    public void favorite(int practiceLocationId, final OnResponseListener listener) {
        Log.d(TAG, "favorite(" + practiceLocationId + ")");
        favorite(Request.Method.POST, practiceLocationId, listener);
    }

    @Override
    public void unFavorite(int practiceLocationId, final OnResponseListener listener) {
        Log.d(TAG, "unFavorite(" + practiceLocationId + ")");
        favorite(Request.Method.DELETE, practiceLocationId, listener);
    }

    /**
     * Sends the given method to the favorites endpoint with practice_location_id in the query; the
     * local list changes only on a successful reply, never on the error path.
     */
    private void favorite(final int method, final int practiceLocationId, final OnResponseListener listener) {
        String url = "https://api.clinic-service.example/api/favorites?practice_location_id=" + practiceLocationId;
        Log.d(TAG, method + ": " + url);
        JsonObjectRequestExt jsonObjectRequest = new JsonObjectRequestExt(
                method,
                url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "Response: " + response.toString());
                        // The caller is told of success first, and the stored list is updated
                        // afterwards.
                        listener.onSuccess();

                        // Copies the stored favorites, kept as id strings (15 becomes "15"), into
                        // a mutable list. DELETE removes the first matching entry, while POST
                        // appends without checking for an existing one, and the whole list is then
                        // saved back.
                        List<String> favorites = new ArrayList<>(BookDocApp.sUserManager.loadFavoriteDoctors());
                        if (method == Request.Method.DELETE) {
                            favorites.remove(String.valueOf(practiceLocationId));
                        } else {
                            favorites.add(String.valueOf(practiceLocationId));
                        }
                        BookDocApp.sUserManager.saveFavoriteDoctors(favorites);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure(new ResponseError(error));
            }
        });
        if (BookDocApp.isLoggedIn()) {
            jsonObjectRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(jsonObjectRequest);
    }

    /**
     * Logs content in pieces of at most 4000 characters, recursing on the rest: a 9000-character
     * string logs 4000, 4000, then 1000 characters, while 4000 or fewer are logged in one call.
     */
    public static void largeDebugLog(String tag, String content) {
        if (content.length() > 4000) {
            Logger.d(tag, content.substring(0, 4000));
            largeDebugLog(tag, content.substring(4000));
        } else {
            Logger.d(tag, content);
        }
    }
}
