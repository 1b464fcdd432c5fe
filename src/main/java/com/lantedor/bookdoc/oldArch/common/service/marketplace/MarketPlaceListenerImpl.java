/*
 * Asks the backend for the marketplace URL with an authorized GET and passes the parsed
 * MarketPlaceUrlResponse, or a wrapped network error, to the caller's MarketPlaceServiceListener.
 * getMarketPlaceUrl only builds the request and queues it on the shared RequestManager. The
 * anonymous callbacks run later, when the queue delivers a reply.
 */
package com.lantedor.bookdoc.oldArch.common.service.marketplace;

import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrlResponse;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MarketPlaceListenerImpl implements MarketplaceService{

    private RequestManager mRequestManager;

    public MarketPlaceListenerImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getMarketPlaceUrl(final MarketPlaceServiceListener listener) {
        JsonObjectRequestExt requestExt = new JsonObjectRequestExt(Request.Method.GET, "https://api.healthportal.example/api/users/marketplace ",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        // Gson maps the JSON body onto MarketPlaceUrlResponse by field name, and
                        // it ignores keys that the model lacks.
                        MarketPlaceUrlResponse marketPlaceUrlResponse = gson.fromJson(response.toString(),MarketPlaceUrlResponse.class);
                        // A null listener is allowed. The response is still parsed, but it is then
                        // dropped.
                        if(listener!=null){
                            listener.onGetMarketPlaceUrlSuccess(marketPlaceUrlResponse);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(listener!=null){
                    listener.onGetMarketPlaceUrlFailure(new ResponseError(error));
                }
            }
        });
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        // The token is read from preferences at call time, so the next call picks up a token saved
        // after login. It is set on the request before the request is queued.
        String authToken = sharedPreferences.getString("authorization", "");
        requestExt.addAuthorization(authToken);
        mRequestManager.addRequest(requestExt);
    }

}
