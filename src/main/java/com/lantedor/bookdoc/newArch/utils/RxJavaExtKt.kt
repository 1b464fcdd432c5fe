/*
 * Turns Retrofit responses, and Rx streams of them, into Resource values, and feeds Resource
 * streams into LiveData or a MutableStateFlow. Each converter passes the response to
 * APIResponse.create and maps the outcome. A success becomes Resource.success, sometimes after
 * toModel. An error response becomes its networkError, and an empty response becomes a NoContent
 * failure. The try/catch and onErrorReturn variants also turn thrown errors into failures via
 * APIResponse.create(throwable). The LiveData adapters post loading first, then the stream's
 * result or a failure.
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.Response

/**
 * If the success body is null, the safe call skips toModel and the result is
 * Resource.success(null). A throw from create or toModel is caught, logged and rebuilt as a
 * failure, so this never throws.
 */
fun <T: MapToModel<R>, R> Response<T>.mapToResource(): Resource<R> {
    return try {
        when (val apiResponse = APIResponse.create(this)) {
            is APISuccessResponse -> Resource.success(apiResponse.body?.toModel())
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    } catch (e: Throwable) {
        Logger.logException(e)
        val apiResponse = APIResponse.create<T>(e)
        Resource.failure(apiResponse.networkError)
    }
}
/**
 * Same flow as mapToResource, but the body is passed through unmapped, so T must already be the
 * model type.
 */
fun <T> Response<T>.toResource(): Resource<T> {
    return try {
        when (val apiResponse = APIResponse.create(this)) {
            is APISuccessResponse -> Resource.success(apiResponse.body)
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    } catch (e: Throwable) {
        Logger.logException(e)
        val apiResponse = APIResponse.create<T>(e)
        Resource.failure(apiResponse.networkError)
    }
}
/**
 * onErrorReturn catches both upstream errors, such as a failed call, and exceptions thrown inside
 * map. The returned Single therefore never signals onError, only a success or failure Resource.
 */
fun <T: MapToModel<R>, R> Single<Response<T>>.mapToResource(): Single<Resource<R>> {
    return map {
        when (val apiResponse = APIResponse.create(it)) {
            is APISuccessResponse -> Resource.success(apiResponse.body?.toModel())
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    }.onErrorReturn {
        it.printStackTrace()
        val apiResponse = APIResponse.create<T>(it)
        Resource.failure(apiResponse.networkError)
    }
}

fun <T> Single<Response<T>>.mapToResourceOnly(): Single<Resource<T>> {
    return map {
        when (val apiResponse = APIResponse.create(it)) {
            is APISuccessResponse -> Resource.success(apiResponse.body)
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    }.onErrorReturn {
        it.printStackTrace()
        val apiResponse = APIResponse.create<T>(it)
        Resource.failure(apiResponse.networkError)
    }
}

/**
 * Each element is mapped with toModel in order. A null body gives success(null), not an empty
 * list.
 */
fun <T: MapToModel<R>, R> Single<Response<List<T>>>.mapToResourceList(): Single<Resource<List<R>>> {
    return map {
        when (val apiResponse = APIResponse.create(it)) {
            is APISuccessResponse -> Resource.success(apiResponse.body?.map { it.toModel() })
            is APIErrorResponse -> Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
    }.onErrorReturn {
        it.printStackTrace()
        val apiResponse = APIResponse.create<T>(it)
        Resource.failure(apiResponse.networkError)
    }
}
/**
 * Unlike the other converters, there is no try/catch here, so a throw from create or toModel
 * reaches the caller.
 */
fun <T: MapToModel<R>, R> Response<List<T>>.mapToResourceList(): Resource<List<R>> {
        when (val apiResponse = APIResponse.create(this)) {
            is APISuccessResponse -> return Resource.success(apiResponse.body?.map { it.toModel() })
            is APIErrorResponse -> return Resource.failure(apiResponse.networkError)
            is APIEmptyResponse -> return Resource.failure(NetworkError(NetworkErrorType.NoContent))
        }
}

/**
 * Subscribes on the io scheduler with no observeOn, which works because postValue hands values to
 * the main thread. The Disposable is not stored, so the subscription runs until the source ends,
 * whether or not anyone observes the LiveData.
 */
fun <T> Observable<Resource<T>>.toLiveData(): LiveData<Resource<T>> {
    val data = MutableLiveData<Resource<T>>()
    // postValue is asynchronous. If the stream emits before the main thread runs, LiveData keeps
    // only the latest posted value, so observers may never see loading.
    data.postValue(Resource.loading())
    this.subscribeOn(Schedulers.io())
        .subscribe({
            data.postValue(it)
        }) {
            val apiResponse = APIResponse.create<T>(it)
            data.postValue(Resource.failure(apiResponse.networkError))
            it.printStackTrace()
            Logger.d("LiveDataUtils", apiResponse.networkError.errorBody?.toString() ?: it.stackTraceToString())
        }
    return data
}

/**
 * Same as the Observable version except results are observed on the main thread. postValue is
 * still used, so delivery is queued rather than immediate.
 */
fun <T> Single<Resource<T>>.toLiveData(): LiveData<Resource<T>> {
    val data = MutableLiveData<Resource<T>>()
    data.postValue(Resource.loading())
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            data.postValue(it)
        }) {
            val apiResponse = APIResponse.create<T>(it)
            data.postValue(Resource.failure(apiResponse.networkError))
            it.printStackTrace()
            Logger.d("LiveDataUtils", "toLiveData() throwable ${it.message}")
            Logger.d("LiveDataUtils", "toLiveData() apiResponse ${apiResponse.networkError.errorBody}")
        }
    return data
}
/**
 * Returns at once; the update happens later in a new scope on the given dispatcher, not tied to
 * any lifecycle.
 */
fun <T> MutableStateFlow<Resource<T>>.updateFlow(response: Response<T>, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    CoroutineScope(dispatcher).launch {
        while (true) {
            val currentValue = value
            val newValue = response.toResource()
            // compareAndSet fails if another writer changed the value since it was read. The loop
            // then re-reads and retries, recomputing the same Resource from the fixed response.
            if (compareAndSet(currentValue, newValue)) {
                break
            }
        }
    }
}
