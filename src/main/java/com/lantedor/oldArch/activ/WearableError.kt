/*
 * Turns a Volley failure from a wearable request into a string resource id, plus an optional
 * readable message. Only a 422 body is parsed. Gson maps it to SyncDeviceErrorResponse, and a
 * wearable error of "connected another account." selects a provider-specific string. Any other 422
 * content falls back to parseErrorResponse, which reads the raw JSON. displayEmail formats the
 * email taken from the body so it can be appended to text.
 */
package com.lantedor.oldArch.activ

import com.android.volley.VolleyError
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.SyncDeviceErrorResponse
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

class WearableError : ResponseError {
    /**
     * A string resource id. Every constructor branch sets it, so it never stays 0 after
     * construction.
     */
    var error = 0
    var email: String? = null
    var errorMessage: String? = null

    constructor(error: VolleyError, provider: String?) : super(error) {
        // Any response other than 422, including no response at all, gets only the generic
        // err_unknown and no errorMessage.
        if (this.response != null && this.response.statusCode == 422) {
            // String(ByteArray) decodes the body with the platform default charset, which is UTF-8
            // on Android.
            val responseJson = String(this.response.data)
            Logger.d("WearableError", responseJson)
            try {
                val errorResponse = Gson().fromJson(
                    responseJson,
                    SyncDeviceErrorResponse::class.java
                )
                this.email = errorResponse?.errors?.email
                // Takes only the first wearable error. A null or empty list gives "", which falls
                // through to the generic branch.
                val errorMsg =
                    if (errorResponse.errors?.wearable?.isNotEmpty() == true) errorResponse.errors?.wearable?.get(
                        0
                    ) else ""
                if (errorMsg == "connected another account.") {
                    // The provider string is matched against WearableProvider labels. For example,
                    // "Strava" or a null provider gets the generic err_connect_wearable.
                    this.error = when (provider) {
                        WearableProvider.GARMIN.label -> {
                            R.string.err_connect_wearable_garmin
                        }

                        WearableProvider.FITBIT.label -> {
                            R.string.err_connect_wearable_fitbit
                        }

                        WearableProvider.NOKIA_HEALTH.label -> {
                            R.string.err_connect_wearable_nokia_health
                        }

                        else -> {
                            R.string.err_connect_wearable
                        }
                    }
                } else {
                    this.error = R.string.err_unknown
                    this.errorMessage = parseErrorResponse(responseJson)
                }
            } catch (e: Exception) {
                // Reached when Gson or parseErrorResponse throws. The parse is retried inside
                // runCatching, so a second failure leaves errorMessage null instead of escaping
                // the constructor.
                this.error = R.string.err_unknown
                this.errorMessage = runCatching { parseErrorResponse(responseJson) }.getOrNull()
            }
        } else {
            this.error = R.string.err_unknown
        }
    }

    /**
     * Returns a comma and a space followed by the email, or "" when the email is null or empty.
     */
    val displayEmail: String
        get() = if (!email.isNullOrEmpty()) ", $email" else ""

    /**
     * Checks three shapes in order: a top-level "error" string, an "errors" array, then an
     * "errors" object. If "errors" is absent, get throws JSONException, and the constructor's
     * catch handles it.
     */
    private fun parseErrorResponse(responseString: String): String? {
        val jsonObject = JSONObject(responseString)
        if (jsonObject.has("error")) {
            return jsonObject.getString("error")
        }

        // Array entries are joined with newlines. For example, ["a","b"] gives "a\nb", and an
        // empty array gives "".
        if (jsonObject.get("errors") is JSONArray) {
            val errors = jsonObject.getJSONArray("errors")
            var errorMessage = ""
            if (errors.length() > 0) {
                for (i in 0 until errors.length()) {
                    errorMessage += errors[i]
                    if (i != errors.length() - 1) errorMessage += "\n"
                }
            }
            return errorMessage
        }

        return if (jsonObject.get("errors") is JSONObject) {
            val errorsKey = jsonObject.getJSONObject("errors").keys()
            val errorFullText = StringBuilder()
            var i = 0
            errorsKey.forEach { key ->
                var errorValue =
                    when (val value = jsonObject.getJSONObject("errors").get(key)) {
                        is JSONArray -> {
                            // JSONArray.join quotes string entries, so the quotes are stripped.
                            // For example, ["taken"] gives taken.
                            value.join("\n").replace("\"", "")
                        }

                        is String -> {
                            value.trim()
                        }

                        else -> ""
                    }
                // Values that are empty or of another type are dropped. Each kept piece ends with
                // a period and is separated from the next by one space. For example, a value
                // "taken" followed by a value "too short." gives "taken. too short.".
                if (errorValue.isNotEmpty()) {
                    if (i > 0)
                        errorFullText.append(" ")
                    if (!errorValue.endsWith("."))
                        errorValue = "$errorValue."
                    errorFullText.append(errorValue)
                    ++i
                }
            }
            errorFullText.toString()
        } else {
            null
        }
    }
}
