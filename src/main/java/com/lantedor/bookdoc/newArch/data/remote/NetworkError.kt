/*
 * Describes a failed network call with a category, an HTTP status that defaults to 0, an optional
 * JSON error body and an optional exception. getErrorMessageString turns the body into readable
 * text by reading the "error" key first and falling back to "errors". getErrorAs instead maps the
 * whole body onto a class the caller supplies, using Gson.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.oldArch.common.utils.Logger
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
    fun getErrorMessageString(): String? {
        return try {
            val message = parseErrorKey(ERROR)

            // The "errors" key is read only when "error" is absent or holds something other than
            // an array, an object or a string.
            message ?: parseErrorKey(ERRORS)
        } catch (e: Exception) {
            // Any parsing exception is logged and becomes a null message rather than being thrown
            // to the caller.
            Logger.logException(e)
            null
        }
    }

    private fun parseErrorKey(keyName: String): String? {
        errorBody?.let { notNullErrorBody ->
            if (notNullErrorBody.has(keyName)) {
                val errorsObject: Any = notNullErrorBody.get(keyName)

                if (errorsObject is JSONArray) {
                    // An array becomes its items separated by newlines, with no trailing newline,
                    // so ["a","b"] gives "a\nb".
                    return errorsObject.run {
                        var t = ""
                        for (i in 0 until length()) {
                            t += "${get(i)}"
                            if (i != length() - 1)
                                t += "\n"
                        }
                        t
                    }
                } else if (errorsObject is JSONObject) {
                    // Each value in the object adds its text followed by ". ". For example,
                    // {"name":["taken"]} gives "taken. " once the quotes that join adds are
                    // stripped.
                    val iterator = errorsObject.keys()
                    var message = ""

                    var errorText: Any
                    while (iterator.hasNext()) {
                        errorText = errorsObject.get(iterator.next())
                        if (errorText is JSONArray) {
                            message += errorText.join("\n").replace("\"", "")
                        } else if (errorText is String) {
                            message += errorText
                        }

                        message += ". "
                    }

                    return "$message"
                } else if (errorsObject is String) {
                    return errorsObject
                }
            }
        }

        return null
    }

    fun <E> getErrorAs(type: Class<E>): E? {
        return try {
            // A null body gives null, and JSON that doesn't fit the type returns null instead of
            // throwing.
            errorBody?.let { Gson().fromJson<E>(it.toString(), type) }
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    companion object {
        const val ERROR = "error"
        const val ERRORS = "errors"
    }
}
