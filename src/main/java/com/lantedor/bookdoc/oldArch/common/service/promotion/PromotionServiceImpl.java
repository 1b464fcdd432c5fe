/*
 * Sends promotion requests to the backend through the shared RequestManager and reports each
 * outcome to one OnPromotionListener. Both methods build a URL, attach the stored auth token and
 * queue the request. If no token is stored, onGetAuthFailed is called and nothing is sent.
 * Responses are parsed with Gson and routed to whichever listener is held at the moment the
 * callback runs.
 */
package com.lantedor.bookdoc.oldArch.common.service.promotion;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.lantedor.oldArch.common.model.HistoryPromotionResponse;
import com.lantedor.bookdoc.oldArch.common.model.Promotion;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class PromotionServiceImpl implements PromotionService {

    private static final String TAG = PromotionServiceImpl.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PromotionServiceImpl mInstance;
    private RequestManager mRequestManager;
    /**
     * Replaced on every getInstance call, so callbacks of requests still in flight go to the
     * listener passed last.
     */
    private OnPromotionListener mListener;

    private PromotionServiceImpl(OnPromotionListener listener) {
        mListener = listener;
        mRequestManager = RequestManager.getInstance();
    }

    /**
     * Returns the shared instance after making the given listener its current one.
     */
    public static PromotionService getInstance(OnPromotionListener listener) {
        if (mInstance == null) {
            mInstance = new PromotionServiceImpl(listener);
        }

        mInstance.mListener = listener;
        return mInstance;
    }

    @Override
    public void getPromotion(String code) {

        // The code is escaped with Uri.encode, so a code such as A B is sent as code=A%20B.
        String url = "https://api.healthapp.example/api/promo_codes?code=" + Uri.encode(code) + "";
        Log.d(TAG, url);
        JsonObjectRequestExt jsObjRequest = new JsonObjectRequestExt(Request.Method.POST, url,
                response -> {
                    Gson gson = new Gson();
                    Promotion promotion = gson.fromJson(response.toString(), Promotion.class);
                    mListener.onSuccess(promotion.getMessage(),promotion.getPromoExpire());

                 },
                error -> {
                    // An error that carries a response body is treated as a rejected code. The
                    // body is read as a Promotion, and its message goes to
                    // onCreatePromotionFailed; an empty string is sent instead when the body is
                    // not valid JSON or has no message. Errors without a body, such as connection
                    // failures, go to onFailure.
                    if (error.networkResponse != null && error.networkResponse.data != null) {

                        String json = new String(error.networkResponse.data);
                        Gson g = new Gson();
                        Promotion promotion = null;
                        try {
                            promotion = g.fromJson(json, Promotion.class);
                        } catch (JsonParseException e) {
                            Log.w(TAG, "getPromotion: error body is not valid JSON", e);
                        }
                        String errorMessage = "";
                        if (promotion != null && promotion.getMessage() != null) {
                            errorMessage = promotion.getMessage();
                        }
                        mListener.onCreatePromotionFailed(errorMessage);
                    } else {
                        mListener.onFailure(new ResponseError(error));
                    }


                }
        );
        // The request is queued only when a token exists; otherwise the listener hears
        // onGetAuthFailed and the built request is dropped.
        String authToken = Utils.getAuthToken();

        if (authToken != null) {
            jsObjRequest.addAuthorization(authToken);
            mRequestManager.addRequest(jsObjRequest);
        } else {
            mListener.onGetAuthFailed();
        }

    }

    @Override
    public void getHistoryPromotion(int perPage, int page) {
        String url="https://api.healthapp.example/api/user_promo_codes?per_page="+perPage+"&page="+page;
        Log.d(TAG, url);

        JsonObjectRequestExt jsObjRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Log.e(TAG, "onResponse: getHistoryPromotion"+response.toString() );
                    Gson gson = new Gson();
                    HistoryPromotionResponse historyPromotionResponse = gson.fromJson(response.toString(), HistoryPromotionResponse.class);
                   // The page number picks the callback: page 1 goes to
                   // onGetHistoryFirstPageSuccess, and any other page, for example 2, goes to
                   // onGetHistoryNextPageSuccess.
                   if(page==1)
                       mListener.onGetHistoryFirstPageSuccess(historyPromotionResponse);
                   else
                       mListener.onGetHistoryNextPageSuccess(historyPromotionResponse);
                },
                error -> {
                    if(error!=null)
                        mListener.onFailure(new ResponseError(error));
                }
        );
        String authToken = Utils.getAuthToken();
        if (authToken != null) {
            jsObjRequest.addAuthorization(authToken);
            mRequestManager.addRequest(jsObjRequest);
        } else {
            mListener.onGetAuthFailed();
        }
    }


}
