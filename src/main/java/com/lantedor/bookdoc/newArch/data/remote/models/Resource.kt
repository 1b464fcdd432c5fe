/*
 * Wraps a request's outcome as one of three states: loaded data, a failure carrying a
 * NetworkError, or still loading.
 */
package com.lantedor.bookdoc.newArch.data.remote.models

import com.lantedor.bookdoc.newArch.data.remote.NetworkError

sealed class Resource<T> {
    data class Success<T>(val data: T) : Resource<T>()
    /**
     * The error may be null, so consumers must handle a Failure with no error details.
     */
    data class Failure<T>(val error: NetworkError?) : Resource<T>()
    class Loading<T> : Resource<T>()

    companion object {
        fun <T> success(data: T): Resource<T> = Success(data)
        fun <T> failure(networkError: NetworkError?): Resource<T> = Failure(networkError)
        fun <T> loading(): Resource<T> = Loading()
    }
}
