/*
 * Requests the marketplace URL with a GET call and parses the JSON object reply into a
 * MarketPlaceUrlResponse. It reports success or failure to the given listener. The request is
 * queued on the shared RequestManager, so the callbacks run later.
 */
package com.lantedor.oldArch.common.service.marketplace;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.MarketPlaceUrlResponse;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

public class MarketPlaceListenerImpl implements MarketplaceService {

    private RequestManager mRequestManager = RequestManager.getInstance();

    @Override
    public void getMarketPlaceUrl(MarketPlaceServiceListener listener) {
        // The URL literal is sent exactly as written.
        JsonObjectRequestExt request = new JsonObjectRequestExt(
                JsonObjectRequestExt.Method.GET,
                "https://api.clinic-app.example/api/users/marketplace",
                jsonObjectRequest -> {
                    Gson gson = new Gson();
                    // With a null listener the reply is ignored without being parsed.
                    if (listener != null) listener.onGetMarketPlaceUrlSuccess(gson.fromJson(jsonObjectRequest.toString(), MarketPlaceUrlResponse.class));
                },
                volleyError -> {
                    if (listener != null) listener.onGetMarketPlaceUrlFailure(new ResponseError(volleyError));
                });
        // The token always comes from shared preferences under the "authorization" key, whether or
        // not a user is logged in.
        request.addAuthorization(BookDocApp.getSharedPreferences().getString("authorization", ""));
        mRequestManager.addRequest(request);
    }
}
