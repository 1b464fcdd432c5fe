/*
 * Fetches one month's achievement data with a Volley GET and reports it through an
 * OnAchievementListener instead of a return value. Each call builds the request, attaches the
 * saved authorization value, then queues it on the shared RequestManager. On success Gson parses
 * the body into an AchievementResponse, and any error becomes a ResponseError passed to onFailure.
 */
package com.lantedor.bookdoc.oldArch.common.service.achievement

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.oldArch.common.model.AchievementResponse
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt
import com.lantedor.bookdoc.oldArch.common.network.RequestManager
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import kotlin.text.Charsets

class AchievementServiceImpl private constructor() : AchievementService {

    private val mRequestManager: RequestManager = RequestManager.getInstance()

    override fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener) {
        val url = "https://api.service.example/api/rewards/achievement" +
                "?month=$month&year=$year"
        Log.d(TAG, "getAchievementByMonth \n url: $url")
        val getRequest = JsonObjectRequestExt(Request.Method.GET, url, Response.Listener { response ->
            Log.d(TAG, response.toString())

            listener.onGetAchievementSuccess(Gson().fromJson(response.toString(), AchievementResponse::class.java))
        }, Response.ErrorListener { error ->
            if (error.networkResponse != null) {
                val data = error.networkResponse.data
                // The error body is decoded as UTF-8 only for logging, and the listener still
                // receives the original Volley error.
                val errorMsg = String(data, Charsets.UTF_8)
                Log.e(TAG, "onErrorResponse: getAchievementByMonth" + errorMsg)
                listener.onFailure(ResponseError(error))
            } else {
                listener.onFailure(ResponseError(error))
            }
        })
        val sharedPreferences = BookDocApp.getSharedPreferences()
        // The header is set before queueing, since the request may be dispatched as soon as it is
        // added.
        getRequest.addAuthorization(sharedPreferences.getString("authorization", ""))

        mRequestManager.addRequest(getRequest)
    }

    companion object {
        private const val TAG = "AchievementServiceImpl"

        /**
         * With PUBLICATION the initializer may run on several threads at once, but every caller
         * gets the first stored instance.
         */
        @JvmStatic
        val instance: AchievementServiceImpl by lazy(LazyThreadSafetyMode.PUBLICATION) { AchievementServiceImpl() }
    }
}
