/*
 * Turns a Retrofit Response or a thrown error into one of three results: success with a body,
 * empty success, or an error that carries a NetworkError. A failed response has its error body
 * parsed as JSON and is then mapped by status code and logged.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.oldArch.common.utils.Logger
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

private const val TAG = "APIResponse"

sealed class APIResponse<T> {
    companion object {
        fun <T> create(error: Throwable): APIErrorResponse<T> {
            return APIErrorResponse(getNetworkError(error))
        }

        fun <T> create(response: Response<T>): APIResponse<T> {
            val body = response.body()
            return if (response.isSuccessful) {
                // A 204 counts as empty even though isSuccessful is true, and a 200 with a null
                // body also ends up here.
                if (body == null || response.code() == 204) {
                    APIEmptyResponse()
                } else {
                    APISuccessResponse(body)
                }
            } else {
                val errorBody = response.errorBody()
                val errorResponse =
                    try {
                        APIErrorResponse<T>(getNetworkError(response.code(), errorBody))
                    } catch (e: Exception) {
                        APIErrorResponse(getNetworkError(e))
                    } finally {
                        errorBody?.close()
                    }

                Logger.d(TAG, errorResponse.toString())

                errorResponse
            }
        }

        /**
         * SocketTimeoutException is itself an IOException. Any I/O failure or HttpException
         * becomes NoInternet, and any other throwable becomes UnKnown with the exception attached.
         */
        private fun getNetworkError(error: Throwable): NetworkError =
            when (error) {
                is SocketTimeoutException,
                is IOException,
                is HttpException,
                -> NetworkError(NetworkErrorType.NoInternet)
                else -> NetworkError(NetworkErrorType.UnKnown, exception = error)
            }

        /**
         * For example, 503 gives ServerDown and 404 falls through to UnKnown, and both keep the
         * code and the parsed body.
         */
        fun getNetworkError(resCode: Int, errorBody: JSONObject?): NetworkError =
            when (resCode) {
                401 -> NetworkError(NetworkErrorType.UnAuthorized, resCode, errorBody)
                423 -> NetworkError(NetworkErrorType.AccountPendingDeletion, resCode, errorBody)

                //  Server Error    (configuration, compilation, or runtime errors by the server)
                500 -> NetworkError(NetworkErrorType.ServerError, resCode, errorBody)

                //  Server Down     (scheduled maintenance or unexpected downtime)
                502, 503 -> NetworkError(NetworkErrorType.ServerDown, resCode, errorBody)

                else -> NetworkError(NetworkErrorType.UnKnown, resCode, errorBody)
            }

        private fun getNetworkError(resCode: Int, responseBody: ResponseBody?): NetworkError {
            val jsonObj =
                responseBody
                    ?.string()
                    ?.let {
                        // A body that is not valid JSON yields null instead of an exception, so
                        // the status code alone decides the type.
                        runCatching {
                            JSONObject(it)
                        }.getOrNull()
                    }

            return getNetworkError(resCode, jsonObj)
        }
    }
}
