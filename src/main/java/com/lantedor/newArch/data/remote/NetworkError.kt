/*
 * Describes a failed network call by its category, HTTP status, parsed JSON body and cause, and
 * turns that body into readable text or a typed object. errorMessageString tries the "error" key,
 * then "errors", then "message" through parseErrorKey and keeps the first non-null result.
 * getErrorAs instead deserializes the whole body with Gson.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONArray
import org.json.JSONObject

data class NetworkError(
    val networkErrorType: NetworkErrorType,
    val responseCode: Int = 0,
    val errorBody: JSONObject? = null,
    val exception: Throwable? = null
) {
    /**
     * Any exception raised while reading the body is logged and yields null instead of
     * propagating.
     */
    val errorMessageString: String?
        get() = try {
            var errorMessage: String? = null

            errorMessage = parseErrorKey(ERROR_KEY_SINGULAR)
            if (errorMessage == null) {
                errorMessage = parseErrorKey(ERROR_KEY_PLURAL)
            }
            if (errorMessage == null) {
                errorMessage = parseErrorKey(MESSAGE_KEY)
            }
            errorMessage
        } catch (ex: Exception) {
            Logger.logException(ex)
            null
        }

    /**
     * Returns null only when the key is absent or holds something other than an array, object or
     * string; an empty array gives an empty string, which still ends the fallback chain.
     */
    private fun parseErrorKey(key: String): String? {
        var message = ""
        if (errorBody != null && errorBody.has(key)) {
            val json = errorBody[key]
            // For example, ["a","b"] becomes "a\nb" with no trailing newline.
            if (json is JSONArray) {
                if (json.length() > 0) {
                    (0 until json.length()).forEach { i ->
                        message += json[i]
                        if (i != json.length() - 1) message += "\n"
                    }
                }
                return message
            } else if (json is JSONObject) {
                val iterator = json.keys()
                while (iterator.hasNext()) {
                    val valueError = json[iterator.next()]
                    if (valueError is JSONArray) {

                        val errorsString = valueError.join("\n")
                        val stringToRemove = "\""
                        val strWithErrors = errorsString.replace(stringToRemove, "")

                        message += strWithErrors
                    } else if (valueError is String) {
                        message += valueError
                    }
                    message += ". "
                }

                return message
            } else if (json is String) return json
        }
        return null
    }

    /**
     * Returns null when there is no body or Gson rejects the JSON; a new Gson instance is built on
     * each call.
     */
    fun <E> getErrorAs(type: Class<E>): E? {
        return if (errorBody == null) {
            null
        } else {
            try {
                Gson().fromJson<E>(errorBody.toString(), type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }

    companion object {
        private const val ERROR_KEY_SINGULAR = "error"
        private const val ERROR_KEY_PLURAL = "errors"
        private const val MESSAGE_KEY = "message"
    }
}
