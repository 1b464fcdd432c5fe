/*
 * Base class that turns RxJava streams into LiveData holding a Resource or a Boolean. Each helper
 * creates a new MutableLiveData and posts loading, except for the Completable variant. It then
 * subscribes on the IO scheduler and posts either the result or a failure built from APIResponse.
 * Every subscription goes into one shared CompositeDisposable, which clear() empties. postValue is
 * used throughout because the callbacks run off the main thread.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.utils.toResource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

abstract class RxToLiveDataConverterRepository {
    /**
     * Holds every subscription made by the helpers until clear() is called.
     */
    private val compositeDisposable = CompositeDisposable()

    protected fun <T> convertToLiveData(observable: Observable<Response<T>>): LiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        // Loading and the result are both posted, so if the result arrives before the main thread
        // dispatches loading, observers may see only the result.
        data.postValue(Resource.loading())
        // An Observable can emit several responses, and each one posts a new Resource converted
        // through APIResponse.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribe({ response ->
                    data.postValue(APIResponse.create<T>(response).toResource())
                }, { error ->
                    data.postValue(Resource.failure(APIResponse.create<T>(error).networkError))
                    // The trace is printed only after the failure has been posted, so observers
                    // are not kept waiting on it.
                    error.printStackTrace()
                }))
        return data
    }

    protected fun <T> convertToLiveData(single: Single<Response<T>>): LiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        data.postValue(Resource.loading())
        compositeDisposable.add(
                single.subscribeOn(Schedulers.io()).subscribe({ response -> data.postValue(APIResponse.create<T>(response).toResource()) },
                        { error ->
                            data.postValue(
                                    Resource.failure(APIResponse.create<T>(error).networkError)
                            )
                            error.printStackTrace()
                        }
                )
        )
        return data
    }

    /**
     * The stream already yields a Resource, so each value is posted as it is, with no conversion.
     */
    protected fun <T> toLiveData(single: Single<Resource<T>>): LiveData<Resource<T>>{

        val data = MutableLiveData<Resource<T>>()

        data.postValue(Resource.loading())

        val disposable = single
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                data.postValue(result)
            }, {
                // A stream error is turned into a failure Resource so observers are never left at
                // loading.
                val error = APIResponse.create<T>(it)
                data.postValue(Resource.failure(error.networkError))
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)

        return data
    }

    /**
     * Each emission replaces the previous value, so observers see the latest Resource.
     */
    protected fun <T> toLiveData(observable: Observable<Resource<T>>): LiveData<Resource<T>>{
        val data = MutableLiveData<Resource<T>>()

        data.postValue(Resource.loading())

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    data.postValue(result)
                }, {
                    val error = APIResponse.create<T>(it)
                    data.postValue(Resource.failure(error.networkError))
                    it.printStackTrace()
                })
        compositeDisposable.add(disposable)

        return data
    }

    /**
     * Yields true when the Completable finishes, and false if it fails.
     */
    protected fun convertToLiveData(single: Completable): LiveData<Boolean> {
        // No loading value is posted, so the LiveData stays null until the Completable ends.
        val data = MutableLiveData<Boolean>()

        val disposable = single
                .subscribeOn(Schedulers.io())
                .subscribe({
                    data.postValue(true)
                }, {
                    data.postValue(false)
                    it.printStackTrace()
                })
        compositeDisposable.add(disposable)
        return data
    }

    /**
     * clear() disposes the active subscriptions but leaves the container usable, so later
     * conversions still register, while LiveData from cleared streams keeps its last posted value.
     */
    fun clear() {
        compositeDisposable.clear()
    }


}
