/*
 * Turns Retrofit responses into Resource values for the UI, either as a coroutine Flow or as
 * LiveData fed by an RxJava Observable or Single. Each path first signals loading and then gives
 * one outcome for each response received. The Rx paths sort each response with APIResponse.create
 * into success, error or empty cases. Stream errors become a failure built from the throwable.
 */
package com.lantedor.newArch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.remote.APIEmptyResponse
import com.lantedor.newArch.data.remote.APIErrorResponse
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.APISuccessResponse
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.utils.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Cold flow: nothing runs until it is collected, and each collection calls suspendCall again,
 * emitting loading before the call and the converted response after it.
 */
fun <T> flowWithLoading(suspendCall: suspend () -> Response<T>): Flow<Resource<T>> =
        flow<Resource<T>> {
            emit(Resource.loading())
            // An exception thrown by the call is not caught here; it ends the flow and reaches the
            // collector.
            val response = suspendCall.invoke()
            emit(response.toResource())
        }

/**
 * Subscribes at once on the IO scheduler and returns the LiveData immediately; every response the
 * Observable emits becomes one posted Resource.
 */
fun <T> convertToLiveData(observable: Observable<Response<T>>): LiveData<Resource<T>> {
    val liveData: MutableLiveData<Resource<T>> = MutableLiveData()
    // postValue is used because results arrive on a background thread; a pending posted value is
    // replaced by a later one, so an observer may see only the latest value.
    liveData.postValue(Resource.loading())
    observable
        .subscribeOn(Schedulers.io())
        .subscribe(
            Consumer { response ->
                when (val apiResponse = APIResponse.create(response)) {
                    is APISuccessResponse -> {
                        liveData.postValue(Resource.success(apiResponse.body))
                    }
                    is APIErrorResponse -> {
                        Logger.d("LiveDataUtils", "${apiResponse.networkError.errorBody}")
                        liveData.postValue(Resource.failure(apiResponse.networkError))
                    }
                    is APIEmptyResponse -> {
                        // An empty response is reported as a failure of type NoContent, not as a
                        // success without a body.
                        liveData.postValue(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
                    }
                }
            },
            Consumer { throwable ->
                val error = APIResponse.create<T>(throwable).networkError
                // A stream error ends the subscription; its throwable is converted into a
                // NetworkError for the failure Resource.
                liveData.postValue(Resource.failure(error))
                throwable.printStackTrace()
                Logger.d("LiveDataUtils", throwable.stackTraceToString())
            }
        )
    return liveData
}

/**
 * Same path as the Observable version, but a Single yields at most one response, so at most one
 * outcome follows loading.
 */
fun <T> convertToLiveData(single: Single<Response<T>>): LiveData<Resource<T>> {
    val liveData: MutableLiveData<Resource<T>> = MutableLiveData()
    liveData.postValue(Resource.loading())
    single
        .subscribeOn(Schedulers.io())
        .subscribe(
            Consumer { response ->
                when (val apiResponse = APIResponse.create(response)) {
                    is APISuccessResponse -> {
                        liveData.postValue(Resource.success(apiResponse.body))
                    }
                    is APIErrorResponse -> {
                        Logger.d("LiveDataUtils", "${apiResponse.networkError.errorBody}")
                        liveData.postValue(Resource.failure(apiResponse.networkError))
                    }
                    is APIEmptyResponse -> {
                        liveData.postValue(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
                    }
                }
            },
            Consumer { throwable ->
                val error = APIResponse.create<T>(throwable).networkError
                liveData.postValue(Resource.failure(error))
                throwable.printStackTrace()
                Logger.d("LiveDataUtils", throwable.stackTraceToString())
            }
        )
    return liveData
}
