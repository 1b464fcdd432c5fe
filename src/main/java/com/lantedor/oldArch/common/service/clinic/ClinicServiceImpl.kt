/*
 * Sends clinic tracking events as JSON POST requests through the shared RequestManager. Each track
 * method first builds a JSON body with buildParams from the location id, a type and the current
 * user's id. It then wraps that body in a request with buildObjectRequest and queues it. Responses
 * come back through Volley listeners, which forward only success or a wrapped error to the
 * caller's OnResponseListener. trackEmail supplies its own listener that just logs failures.
 */
package com.lantedor.oldArch.common.service.clinic

import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantedor.newArch.core.reporting.ReportingType
import com.lantedor.oldArch.common.network.JsonObjectRequestExt
import com.lantedor.oldArch.common.network.OnResponseListener
import com.lantedor.oldArch.common.network.RequestManager
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ClinicServiceImpl private constructor() : ClinicService, CoroutineScope {
    companion object {
        internal const val TAG = "ClinicServiceImpl"

        /**
         * Lazily creates the single instance on first call and returns the same one afterwards.
         */
        @JvmStatic
        fun getInstance(): ClinicService {
            if (mInstance == null) {
                mInstance = ClinicServiceImpl()
            }
            return mInstance!!
        }

        private var mInstance: ClinicService? = null
    }

    /**
     * Provides the coroutineContext that the CoroutineScope interface requires, running on the
     * Default dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val mRequestManager = RequestManager.getInstance()

    override fun trackCall(locationId: Int, listener: OnResponseListener?) {
        // The cast makes the null argument resolve to the String? overload, so the body carries a
        // null type.
        val params = buildParams(locationId, null as String?)
        mRequestManager.addRequest(buildObjectRequest("https://api-v2.clinic-portal.example/api/clinic_calls", params, listener))
    }

    override fun trackNavigation(locationId: Int, type: String?, listener: OnResponseListener?) {
        val params = buildParams(locationId, type)
        mRequestManager.addRequest(buildObjectRequest("https://api-v2.clinic-portal.example/api/activity_logs", params, listener))
    }

    override fun trackEmail(locationId: Int) {
        // The Int overload puts the numeric key into the body, so the "type" field is a JSON
        // number rather than a string.
        var params = buildParams(locationId, ReportingType.EMAIL_TRACKING.keyAsInt)
        // The inline listener only logs failures and returns false from onFailure, and its
        // onSuccess does nothing.
        mRequestManager.addRequest(buildObjectRequest("https://api-v2.clinic-portal.example/api/activity_logs", params, object : OnResponseListener {
            override fun onFailure(error: ResponseError?): Boolean {
                Log.e(TAG, "message = " + error?.message)
                return false
            }

            override fun onSuccess() {}
        }))
    }

    /**
     * Logs the URL and body, then builds a POST whose request body is the JSON string itself.
     */
    private fun buildObjectRequest(url: String, params: String, listener: OnResponseListener?): JsonObjectRequest {
        Log.e(TAG, """
                $url
                $params
                """.trimIndent())
        // The response JSON is only logged and is never passed on; the caller learns just that the
        // request succeeded.
        return JsonObjectRequestExt(Request.Method.POST, url, params, Response.Listener {
            Log.e(TAG, "Response: $it")
            listener?.onSuccess()
        }, Response.ErrorListener {
            // Volley's error is wrapped in a ResponseError, and the Boolean that onFailure returns
            // is ignored here.
            listener?.onFailure(ResponseError(it))
        })
    }

    /**
     * Builds the request body, for example locationId 12 and type "map" with no signed-in user
     * giving practice_location_id 12, type "map" and user_id 0.
     */
    private fun buildParams(locationId: Int, type: String?): String {
		val jsonObject = JsonObject().apply {
			addProperty("practice_location_id", locationId)
			addProperty("type", type)
		}
        // The elvis branch runs only when there is no current user, because the let block yields
        // Unit and is never null.
        UserServiceImpl.getInstance().getCurrentUser()?.let {
			jsonObject.addProperty("user_id", it.id)
		} ?: jsonObject.addProperty("user_id", 0)

        return Gson().toJson(jsonObject)
    }

    /**
     * Same as the String? overload except that the type is stored as a number.
     */
    private fun buildParams(locationId: Int, type: Int): String {
		val jsonObject = JsonObject().apply {
			addProperty("practice_location_id", locationId)
			addProperty("type", type)
		}

        UserServiceImpl.getInstance().getCurrentUser()?.let {
			jsonObject.addProperty("user_id", it.id)
        } ?: jsonObject.addProperty("user_id", 0)

        return Gson().toJson(jsonObject)
    }
}
