/*
 * Fetches favorite doctors page by page from the server. getFavorites appends the paging options
 * to the endpoint and queues a GET on the shared RequestManager. On success the JSON array is
 * parsed into Doctor objects for the listener, and any Volley error is wrapped in a ResponseError
 * and sent to onFailure. A single instance is built on first use and keeps one RequestManager
 * reference.
 */
package com.lantedor.bookdoc.oldArch.common.service.favorite;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;
import com.lantedor.bookdoc.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONArray;

public class FavoriteServiceImpl implements FavoriteService {
    private static final String TAG = FavoriteServiceImpl.class.getSimpleName();

    private static FavoriteService sInstance;

    private RequestManager mRequestManager;

    /**
     * Returns the one shared instance, building it on the first call.
     */
    public static FavoriteService getInstance() {
        if (sInstance == null) {
            sInstance = new FavoriteServiceImpl();
        }

        return sInstance;
    }

    private FavoriteServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getFavorites(PagingOptions pagingOptions, final OnFavoritesListener listener) {
        // The string form of pagingOptions is appended as it is, so it must already read as the
        // query part of the URL; a null pagingOptions throws NullPointerException here.
        String reqUrl = "https://api.service.example/api/favorites" + pagingOptions.toString();
        Log.d(TAG, "Request: " + reqUrl);

        JsonArrayRequestExt req = new JsonArrayRequestExt(Request.Method.GET, reqUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());

                        // Gson maps each array element to one Doctor, so an empty array gives an
                        // empty Doctor array.
                        Doctor[] doctors = new Gson().fromJson(response.toString(), Doctor[].class);
                        listener.onSuccess(doctors);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        // The auth token is attached only for a logged-in user; otherwise the request is sent
        // without it.
        if (BookDocApp.isLoggedIn()) {
            req.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(req);
    }
}
