/*
 * Reports clinic contact events to the backend as JSON POST requests. Each public method builds a
 * body with buildParams, wraps it with buildObjectRequest and queues it on the shared
 * RequestManager. Outcomes reach the caller only through the optional listener. The current user
 * is read each time a body is built. A single instance is created lazily in the companion and
 * reused.
 */
package com.lantedor.bookdoc.oldArch.common.service.clinic

import android.util.Log
import com.lantedor.bookdoc.newArch.core.reporting.ReportingType
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener
import com.lantedor.bookdoc.oldArch.common.network.RequestManager
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The private constructor means instances come only from the companion's instance getter.
 */
class ClinicServiceImpl private constructor() : ClinicService,
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    private val mRequestManager: RequestManager = RequestManager.getInstance()

    override fun trackCall(locationId: Int, listener: OnResponseListener?) {
        // Passes a null type, and posts to clinic_calls rather than the activity_logs endpoint
        // used by the other two methods.
        val params = buildParams(locationId, null)
        mRequestManager.addRequest(buildObjectRequest("${BASE}clinic_calls", params, listener))
    }

    override fun trackNavigation(locationId: Int, type: String?, listener: OnResponseListener?) {
        val params = buildParams(locationId, type)
        mRequestManager.addRequest(buildObjectRequest("${BASE}activity_logs", params, listener))
    }

    override fun trackEmail(locationId: Int) {
        // This call uses the Int overload of buildParams, so type is written as a JSON number. No
        // caller listener is taken, so a failure is only logged.
        val params = buildParams(locationId, ReportingType.EMAIL_TRACKING.keyAsInt)
        mRequestManager.addRequest(
            buildObjectRequest("${BASE}activity_logs", params, object :
                OnResponseListener {
                override fun onSuccess() {
                    // ignore
                }

                // The returned value is discarded, because the error path in buildObjectRequest
                // ignores what onFailure returns.
                override fun onFailure(error: ResponseError?): Boolean {
                    Log.e(TAG, "message = ${error?.message}")
                    return false
                }
            })
        )
    }

    private fun buildObjectRequest(
        url: String,
        params: String,
        listener: OnResponseListener?
    ): JsonObjectRequest {
        Log.e(
            TAG, """
                $url
                $params
                """.trimIndent()
        )

        // The response body is logged but not passed on, so the listener learns only success or
        // failure. With a null listener, both outcomes are dropped.
        return JsonObjectRequestExt(
            Request.Method.POST,
            url,
            params,
            Response.Listener { response ->
                Log.e(TAG, "Response: $response")

                listener?.onSuccess()
            },
            Response.ErrorListener { e ->
                listener?.onFailure(ResponseError(e))
            }
        )
    }

    /**
     * The two overloads differ only in the JSON kind of type. user_id falls back to 0 when there
     * is no current user. For example, locationId 42 with no user gives practice_location_id 42
     * and user_id 0.
     */
    private fun buildParams(locationId: Int, type: String?): String {
        val json = JsonObject().apply {
            this.addProperty("practice_location_id", locationId)
            this.addProperty("type", type)
        }

        val user = UserServiceImpl.instance.getCurrentUser()
        if (user != null) {
            json.addProperty("user_id", user.id)
        } else {
            json.addProperty("user_id", 0)
        }
        return Gson().toJson(json)
    }

    /**
     * Mirrors the String overload above, so changes to the body fields must be made in both.
     */
    private fun buildParams(locationId: Int, type: Int): String {
        val json = JsonObject().apply {
            this.addProperty("practice_location_id", locationId)
            this.addProperty("type", type)
        }

        val user = UserServiceImpl.instance.getCurrentUser()
        if (user != null) {
            json.addProperty("user_id", user.id)
        } else {
            json.addProperty("user_id", 0)
        }
        return Gson().toJson(json)
    }

    companion object {
        const val TAG = "ClinicServiceImpl"
        private const val BASE = "https://api.medbooking.example/api/"
        private var mInstance: ClinicService? = null

        val instance: ClinicService
            @JvmStatic
            get() {
                // The instance is created on the first read and the same object is returned
                // afterwards.
                if (mInstance == null) {
                    mInstance = ClinicServiceImpl()
                }
                return mInstance!!
            }
    }
}
