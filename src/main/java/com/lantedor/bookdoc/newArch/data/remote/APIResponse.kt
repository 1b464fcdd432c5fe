/*
 * Turns a Retrofit Response or a thrown error into one of three results: success with a body,
 * empty, or error with a NetworkError. For failed HTTP responses the error body is read as JSON,
 * closed afterwards, and the result logged. HTTP status codes map to error types, and thrown
 * exceptions split into no-internet for IO failures and unknown otherwise.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.oldArch.common.utils.Logger

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

private const val TAG = "APIResponse"

internal sealed class APIResponse<T> {

    companion object {

        /**
         * Used for errors thrown before any response exists, such as a failed connection.
         */
        fun <T> create(error: Throwable): APIErrorResponse<T> {
            return APIErrorResponse(getNetworkError(error))
        }

        fun <T> create(response: Response<T>): APIResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                // A null body or HTTP 204 is treated as an empty response
                return if (body == null || response.code() == 204) {
                    APIEmptyResponse()
                } else {
                    APISuccessResponse(body)
                }
            } else {
                val errorBody = response.errorBody()
                // The try's result, whether the parsed error or the fallback, is what apply logs;
                // finally closes the body in both cases.
                return try {
                    APIErrorResponse(getNetworkError(response.code(), errorBody))
                } catch (ex: Exception) {
                    // Reading the error body failed; report the exception instead
                    APIErrorResponse(getNetworkError(ex))
                } finally {
                    errorBody?.close()
                }.apply {
                    Logger.d(TAG, toString())
                }
            }
        }

        private fun getNetworkError(error: Throwable): NetworkError = error.run {
            // SocketTimeoutException is an IOException, so both land on NoInternet; only non-IO
            // throwables keep the throwable.
            when (this) {
                is SocketTimeoutException, is IOException -> NetworkError(NetworkErrorType.NoInternet)
                else -> NetworkError(NetworkErrorType.UnKnown, throwable = this)
            }
        }

        fun getNetworkError(resCode: Int, errorBody: JSONObject?): NetworkError {

            // Example: 502 and 503 both give ServerDown, while 404 falls to UnKnown. The code and
            // parsed body are kept in every case.
            val type: NetworkErrorType = when (resCode) {
                401 -> NetworkErrorType.UnAuthorized
                423 -> NetworkErrorType.AccountPendingDeletion
                500 -> NetworkErrorType.ServerError
                502, 503 -> NetworkErrorType.ServerDown
                else -> NetworkErrorType.UnKnown
            }
            return NetworkError(type, resCode, errorBody)
        }

        private fun getNetworkError(resCode: Int, responseBody: ResponseBody?): NetworkError {

            // A body that is not valid JSON gives null instead of throwing, so the status code
            // still reaches the NetworkError; string() itself can throw, which create() catches.
            val errorBody = responseBody?.string()?.let { runCatching { JSONObject(it) }.getOrNull() }
            return getNetworkError(resCode, errorBody)
        }

    }
}
