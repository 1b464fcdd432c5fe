/*
 * Converts Retrofit responses, and RxJava streams of them, into Resource values, and turns
 * Resource streams into LiveData. The response converters classify each response with
 * APIResponse.create: success carries the body, optionally mapped through toModel; error carries
 * its networkError; empty becomes a NoContent failure. Throwables are also given to
 * APIResponse.create to obtain a networkError, so most paths report failures as Resource values
 * instead of exceptions.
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

/**
 * runCatching also catches throws from toModel, so a malformed body becomes a logged failure
 * rather than an exception.
 */
internal fun <T : MapToModel<R>, R> Response<T>.mapToResource(): Resource<R> {
    return runCatching {
        when (val apiResponse = APIResponse.create(this)) {
            is APISuccessResponse -> Resource.success(apiResponse.body?.toModel())
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    }.getOrElse { error ->
        Logger.logException(error)
        // The type argument only fixes the generic type; the networkError comes from the caught
        // throwable.
        val apiResponse = APIResponse.create<T>(error)
        Resource.failure<R>(apiResponse.networkError)
    }
}

/**
 * A null success body is passed to Resource.success as it is; only the empty case becomes a
 * failure.
 */
fun <T> APIResponse<T>.toResource(): Resource<T> {
    return when (this) {
        is APISuccessResponse -> Resource.success(body)
        is APIErrorResponse -> Resource.failure(networkError)
        is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
    }
}

fun <T> Response<T>.toResource(): Resource<T> {
    return runCatching {
        APIResponse.create(this).toResource()
    }.getOrElse { error ->
        Logger.logException(error)
        val apiResponse = APIResponse.create<T>(error)
        Resource.failure<T>(apiResponse.networkError)
    }
}

/**
 * onErrorReturn catches both upstream errors, such as a failed call, and throws from the map step,
 * so these reach subscribers as a failed Resource.
 */
internal fun <T : MapToModel<R>, R> Single<Response<T>>.mapToResource(): Single<Resource<R>> {
    return map { response ->
        when (val apiResponse = APIResponse.create(response)) {
            is APISuccessResponse -> Resource.success(apiResponse.body?.toModel())
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    }.onErrorReturn { error ->
        error.printStackTrace()
        val apiResponse = APIResponse.create<R>(error)
        Resource.failure(apiResponse.networkError)
    }
}

fun <T> Single<Response<T>>.toResource(): Single<Resource<T>> {
    return map { response ->
        APIResponse.create(response).toResource()
    }.onErrorReturn { error ->
        error.printStackTrace()
        val apiResponse = APIResponse.create<T>(error)
        Resource.failure(apiResponse.networkError)
    }
}

/**
 * Each element of a non-null list body goes through toModel; a throw on any one element fails the
 * whole list.
 */
internal fun <T : MapToModel<R>, R> Single<Response<List<T>>>.mapToResourceList(): Single<Resource<List<R>>> {
    return map { response ->
        when (val apiResponse = APIResponse.create(response)) {
            is APISuccessResponse -> Resource.success(apiResponse.body?.map { it.toModel() }?.toList())
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    }.onErrorReturn { error ->
        error.printStackTrace()
        val apiResponse = APIResponse.create<List<R>>(error)
        Resource.failure(apiResponse.networkError)
    }
}

/**
 * There is no runCatching here, so exceptions from APIResponse.create or toModel propagate to the
 * caller.
 */
internal fun <T : MapToModel<R>, R> Response<List<T>>.mapToResourceList(): Resource<List<R>> {
    return when (val apiResponse = APIResponse.create(this)) {
        is APISuccessResponse -> Resource.success(apiResponse.body?.map { it.toModel() }?.toList())
        is APIErrorResponse -> Resource.failure(apiResponse.networkError)
        is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
    }
}

fun <T> Observable<Resource<T>>.toLiveData(): LiveData<Resource<T>> {
    val result: MutableLiveData<Resource<T>> = MutableLiveData()
    // postValue is asynchronous, so a result posted soon after may replace loading before
    // observers ever see it.
    result.postValue(Resource.loading())
    // There is no observeOn, so postValue moves results to the main thread. The returned
    // Disposable is not kept, so the subscription runs until the stream ends.
    subscribeOn(Schedulers.io()).subscribe(
        { result.postValue(it) },
        {

            val apiResponse = APIResponse.create<T>(it)
            result.postValue(Resource.failure(apiResponse.networkError))

            it.printStackTrace()
            Logger.d("LiveDataUtils", apiResponse.networkError.errorBody?.toString() ?: it.stackTraceToString())
        })
    return result
}

fun <T> Single<Resource<T>>.toLiveData(): LiveData<Resource<T>> {
    val result: MutableLiveData<Resource<T>> = MutableLiveData()
    result.postValue(Resource.loading())
    // Callbacks already run on the main thread here, yet postValue still defers delivery to a
    // later main-loop pass.
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        { result.postValue(it) },
        {
            val apiResponse = APIResponse.create<T>(it)
            result.postValue(Resource.failure(apiResponse.networkError))

            it.printStackTrace()
            Logger.d("LiveDataUtils", "toLiveData() throwable ${it.message}")
            Logger.d("LiveDataUtils", "toLiveData() apiResponse ${apiResponse.networkError.errorBody}")
        })
    return result
}
