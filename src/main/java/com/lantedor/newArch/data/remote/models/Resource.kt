/*
 * Models a remote call as success with an optional payload, failure with an optional NetworkError,
 * or loading. The companion offers factories and a map that changes the payload type.
 */
package com.lantedor.newArch.data.remote.models

import com.lantedor.newArch.data.remote.NetworkError

sealed class Resource<T> {
    data class Success<T>(val data: T?) : Resource<T>()
    data class Failure<T>(val error: NetworkError?) : Resource<T>()
    class Loading<T> : Resource<T>()

    companion object {
        fun <T> success(data: T?): Resource<T> = Success(data)

        fun <T> failure(networkError: NetworkError?): Resource<T> = Failure(networkError)

        fun <T> loading(): Resource<T> = Loading()

        // Maps the success payload; a null payload stays null without calling the mapper.
        fun <In, Out> Resource<out In>.map(mapper: (In) -> Out?): Resource<Out> {
            // Failure and Loading hold no payload, so they are rebuilt under the new type
            // parameter instead of being cast.
            return when (this) {
                is Resource.Success -> Resource.success(data?.let(mapper))
                is Resource.Failure -> failure(error)
                is Resource.Loading -> loading()
            }
        }
    }

}
