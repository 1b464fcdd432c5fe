/*
 * Singleton implementation that fetches a month's achievements over HTTP and reports to an
 * OnAchievementListener. Each call builds an authorized GET request and queues it on the shared
 * RequestManager. The response callbacks either parse the JSON into an AchievementResponse for
 * onGetAchievementSuccess or wrap the VolleyError in a ResponseError for onFailure.
 */
package com.lantedor.oldArch.common.service.achievement

import android.util.Log

import com.android.volley.Request
import com.android.volley.VolleyError
import com.lantedor.BookDocApp
import com.lantedor.oldArch.common.model.AchievementResponse
import com.lantedor.oldArch.common.network.JsonObjectRequestExt
import com.lantedor.oldArch.common.network.RequestManager
import com.lantedor.oldArch.common.network.ResponseError
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class AchievementServiceImpl private constructor(
) :
    AchievementService {

    private val mRequestManager: RequestManager = RequestManager.getInstance()

    companion object {
        private val TAG: String = AchievementServiceImpl::class.java.simpleName

        // PUBLICATION lets racing threads each run the initializer, but only the first result is
        // stored and returned to all callers.
        @JvmStatic
        val instance: AchievementServiceImpl by lazy(LazyThreadSafetyMode.PUBLICATION) {
            AchievementServiceImpl()
        }
    }

    /**
     * Month and year are placed into the query string as given, with no range checks; nothing is
     * returned, and results arrive only through the listener.
     */
    override fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener) {
        val url =
            "https://api.clinic-app.example/api/rewards/achievement?month=$month&year=$year"
        Log.d(TAG, "getAchievementByMonth \n url: $url")

        val request = JsonObjectRequestExt(
            Request.Method.GET,
            url,
            { response: JSONObject ->
                val gson = Gson()
                // The JSONObject is turned back into a string so that Gson can map it onto
                // AchievementResponse.
                Log.d(TAG, response.toString())
                listener.onGetAchievementSuccess(
                    gson.fromJson(
                        response.toString(),
                        AchievementResponse::class.java
                    )
                )
            },
            { error: VolleyError ->
                error.networkResponse?.data?.let {
                    // Both branches report the same ResponseError; the response body is only
                    // logged when the server sent one.
                    Log.e(TAG, "onErrorResponse: getAchievementByMonth" + String(it))
                    listener.onFailure(ResponseError(error))
                } ?: kotlin.run {
                    listener.onFailure(ResponseError(error))
                }
            }
        )
        val sharedPreferences = BookDocApp.getSharedPreferences()

        // The token is read from shared preferences on each call, so a token saved later applies
        // to the next request.
        request.addAuthorization(
            sharedPreferences
                .getString("authorization", "")
        )
        mRequestManager.addRequest(request)

    }
}
