package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.utils.toResource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

abstract class RxToLiveDataConverterRepository {
    private val compositeDisposable = CompositeDisposable()

    protected fun <T> convertToLiveData(observable: Observable<Response<T>>): LiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        // Loading is posted before subscribing, so observers see it before any result. postValue
        // is used because the callbacks run on an IO thread.
        data.postValue(Resource.loading())
        // The subscription is kept in the composite so clear() can cancel requests still in
        // flight.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribe({ response ->
                    data.postValue(APIResponse.create(response).toResource())
                }, { error ->
                    data.postValue(Resource.failure(APIResponse.create(error).networkError))
                    // Errors are turned into a failure Resource rather than being rethrown.
                    error.printStackTrace()
                }))
        return data
    }

    protected fun <T> convertToLiveData(single: Single<Response<T>>): LiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        data.postValue(Resource.loading())
        compositeDisposable.add(
                single.subscribeOn(Schedulers.io()).subscribe({ response -> data.postValue(APIResponse.create(response).toResource()) },
                        { error ->
                            data.postValue(
                                    Resource.failure(APIResponse.create(error).networkError)
                            )
                            error.printStackTrace()
                        }
                )
        )
        return data
    }

    /**
     * clear() disposes the current subscriptions but leaves the composite usable for later calls.
     */
    fun clear() {
        compositeDisposable.clear()
    }


}
