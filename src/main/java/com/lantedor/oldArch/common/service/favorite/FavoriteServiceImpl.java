/*
 * Fetches a page of favorite doctors over HTTP and hands them to a listener as an
 * AppointmentDoctor array. getFavorites builds a GET request and attaches the user's token only
 * when someone is logged in. It then queues the request on the shared RequestManager, and the
 * response or error arrives later through the listener. getInstance keeps one instance and hands
 * it out.
 */
package com.lantedor.oldArch.common.service.favorite;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.PagingOptions;
import com.lantedor.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONArray;

public class FavoriteServiceImpl implements FavoriteService {

    private static final String TAG = FavoriteServiceImpl.class.getSimpleName();
    private static FavoriteService sInstance;
    private RequestManager mRequestManager = RequestManager.getInstance();

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static FavoriteService getInstance() {
        if (sInstance == null) {
            sInstance = new FavoriteServiceImpl();
        }
        return sInstance;
    }

    private FavoriteServiceImpl() {
    }

    @Override
    public void getFavorites(PagingOptions pagingOptions, final OnFavoritesListener listener){
        // The paging options' toString result is appended as is, so it must carry its own query
        // separator.
        String url = "https://api.clinic-app.example/api/favorites" + pagingOptions.toString();
        Log.d(TAG, "Request: " + url);
        JsonArrayRequestExt request = new JsonArrayRequestExt(JsonArrayRequestExt.Method.GET, url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());
                        // The JSON array is turned back into text and mapped onto an array of
                        // AppointmentDoctor.
                        AppointmentDoctor[] appointmentDoctors = new Gson().fromJson(response.toString(), AppointmentDoctor[].class);
                        listener.onSuccess(appointmentDoctors);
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
        }
        mRequestManager.addRequest(request);

    }
}
