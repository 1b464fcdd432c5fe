/*
 * Bridges RxJava streams to LiveData for repository subclasses. Each protected helper builds a
 * fresh MutableLiveData, subscribes the given stream on the io scheduler and posts results from
 * that thread with postValue. Retrofit responses are sorted by APIResponse.create into success,
 * error or empty; streams that already carry Resource values pass through unchanged. Every
 * subscription goes into one shared CompositeDisposable, so clear cancels all work still in flight
 * from any helper.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.APIEmptyResponse
import com.lantedor.bookdoc.newArch.data.remote.APIErrorResponse
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.APISuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

abstract class RxToLiveDataConverterRepository {

    /**
     * Holds the subscriptions of every helper call; clear empties it but leaves it usable, so
     * later helper calls still register here.
     */
    private val compositeDisposable = CompositeDisposable()

    protected fun <T> convertToLiveData(observable: Observable<Response<T>>): LiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()

        // Loading is posted before subscribing; because postValue dispatches only the latest
        // pending value, a very fast result can replace loading before observers see it.
        data.postValue(Resource.loading())

        // subscribeOn moves the upstream work to the io scheduler; no observeOn is needed because
        // postValue hands each value to the main thread.
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val apiResponse = APIResponse.create<T>(result)

                // The three response kinds map to success with the body, failure with that
                // response's own NetworkError, and a NoContent failure for an empty response.
                if (apiResponse is APISuccessResponse) {
                    data.postValue(Resource.success(apiResponse.body))
                } else if (apiResponse is APIErrorResponse) {
                    data.postValue(Resource.failure(apiResponse.networkError))
                } else if (apiResponse is APIEmptyResponse) {
                    data.postValue(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
                }
            }, {
                // A stream error goes through the Throwable overload of APIResponse.create, so
                // observers get a failure instead of staying at loading.
                val error = APIResponse.create<T>(it)
                data.postValue(Resource.failure(error.networkError))
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
        return data
    }

    /**
     * Same flow as the Observable version, but a Single delivers one response or one error, so the
     * LiveData ends in one final state after loading.
     */
    protected fun <T> convertToLiveData(single: Single<Response<T>>): LiveData<Resource<T>> {

        val data = MutableLiveData<Resource<T>>()

        data.postValue(Resource.loading())

        val disposable = single
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val apiResponse = APIResponse.create<T>(result)

                if (apiResponse is APISuccessResponse) {
                    data.postValue(Resource.success(apiResponse.body))
                } else if (apiResponse is APIErrorResponse) {
                    data.postValue(Resource.failure(apiResponse.networkError))
                } else if (apiResponse is APIEmptyResponse) {
                    data.postValue(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
                }
            }, {
                val error = APIResponse.create<T>(it)
                data.postValue(Resource.failure(error.networkError))
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
        return data
    }

    /**
     * Passes through Resource values the stream has already built, so classifying responses is the
     * caller's job; only stream errors are mapped here.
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
     * Each emitted item is posted in order; completion posts nothing, so the last emitted Resource
     * stays as the final value.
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
        // No loading value is posted, so observers see nothing until the Completable ends.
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
     * Disposes every pending subscription; LiveData objects already returned keep their last
     * posted value, which may still be loading.
     */
    fun clear() {
        compositeDisposable.clear()
    }

}
