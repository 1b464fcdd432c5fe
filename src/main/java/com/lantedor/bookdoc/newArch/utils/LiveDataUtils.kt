/*
 * Bridges RxJava Retrofit calls to LiveData. Each overload posts a loading Resource at once and
 * subscribes on the io scheduler. APIResponse.create then sorts each Response into a success
 * carrying its body, a failure carrying the server's NetworkError, or a NoContent failure for an
 * APIEmptyResponse. Stream errors also become failures, taken from the networkError that
 * APIResponse.create builds from the throwable. The overloads differ only in source type: an
 * Observable can post many results, while a Single posts one.
 */
package com.lantedor.bookdoc.newArch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.APIEmptyResponse
import com.lantedor.bookdoc.newArch.data.remote.APIErrorResponse
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.APISuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

/**
 * Converts an Rx stream of Retrofit responses to a LiveData,
 * mapping each response through APIResponse to a Resource
 */
fun <T> convertToLiveData(observable: Observable<Response<T>>): LiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>()
    // postValue hands the value to the main thread; if a result is posted before that happens,
    // only the later value is delivered, so observers may never see loading.
    result.postValue(Resource.loading())
    // The request runs on the io scheduler; no observeOn is needed because postValue may be called
    // from any thread.
    observable.subscribeOn(Schedulers.io()).subscribe(
        {
            val response = APIResponse.create(it)
            when (response) {
                is APISuccessResponse -> result.postValue(Resource.success(response.body))

                is APIErrorResponse -> {
                    Logger.d("LiveDataUtils", response.networkError.errorBody.toString())
                    result.postValue(Resource.failure(response.networkError))
                }

                is APIEmptyResponse -> result.postValue(
                    Resource.failure(
                        NetworkError(
                            errorType = NetworkErrorType.NoContent
                        )
                    )
                )
            }
        },
        {
            // A stream error is also passed to APIResponse.create, and its networkError becomes
            // the failure; the stack trace is printed and also logged.
            val response = APIResponse.create(it)
            result.postValue(
                Resource.failure(response.networkError)
            )
            it.printStackTrace()
            Logger.d("LiveDataUtils", it.stackTraceToString())
        }
    )
    return result
}

fun <T> convertToLiveData(single: Single<Response<T>>): LiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>()
    result.postValue(Resource.loading())
    // The Single posts exactly one result after loading, either from its success callback or from
    // its error callback.
    single.subscribeOn(Schedulers.io()).subscribe(
        {
            val response = APIResponse.create(it)

            when (response) {
                is APISuccessResponse -> result.postValue(Resource.success(response.body))

                is APIErrorResponse -> {
                    Logger.d("LiveDataUtils", response.networkError.errorBody.toString())
                    result.postValue(Resource.failure(response.networkError))
                }

                is APIEmptyResponse -> result.postValue(
                    Resource.failure(
                        NetworkError(
                            errorType = NetworkErrorType.NoContent
                        )
                    )
                )
            }
        },
        {
            val response = APIResponse.create(it)
            result.postValue(
                Resource.failure(response.networkError)
            )
            it.printStackTrace()
            Logger.d("LiveDataUtils", it.stackTraceToString())
        }
    )
    return result
}
