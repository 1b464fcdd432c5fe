/*
 * Pages BMI or weight history from the remote service for the Android Paging library, starting at
 * page 1 and following the page numbers reported in each response's metadata. Initial and forward
 * loads both go through loadPage, which requests on the IO scheduler, delivers on the main thread
 * and publishes progress to the LiveData fields the UI observes. Backward loading does nothing, so
 * the list only grows forward.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.bmiHistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lantedor.bookdoc.newArch.data.remote.APIEmptyResponse
import com.lantedor.bookdoc.newArch.data.remote.APIErrorResponse
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.APISuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Status
import com.lantedor.bookdoc.newArch.models.BmiSummary
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BmiHistoryDataSource(
    val remoteService: RemoteService,
    val bmiOrWeight: Boolean
) :
    PageKeyedDataSource<Int, BmiSummary.Summary>() {
    /**
     * networkState covers every load, initialLoading only the first page, and errorState receives
     * the failed response or the wrapped error.
     */
    val networkState = MutableLiveData<Status>()
    val initialLoading = MutableLiveData<Status>()
    val errorState = MutableLiveData<APIErrorResponse<BmiSummary>>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BmiSummary.Summary>
    ) {
        loadPage(true, params, null, callback, null)
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BmiSummary.Summary>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BmiSummary.Summary>
    ) {
        loadPage(false, null, params, null, callback)
    }

    /**
     * The two callers pass either the initial params and callback or the forward ones, matching
     * isInitialLoading; the other pair stays null.
     */
    private fun loadPage(
        isInitialLoading: Boolean = false,
        initialParams: LoadInitialParams<Int>? = null,
        params: LoadParams<Int>? = null,
        initialCallback: LoadInitialCallback<Int, BmiSummary.Summary>? = null,
        callback: LoadCallback<Int, BmiSummary.Summary>? = null
    ) {
        networkState.postValue(Status.LOADING)
        if (isInitialLoading)
            initialLoading.postValue(Status.LOADING)

        // Page size comes from the Paging config; a null limit is sent as 0.
        val limit = if (isInitialLoading)
            initialParams?.requestedLoadSize
        else
            params?.requestedLoadSize

        // The first load always asks for page 1; later loads use the key returned earlier as
        // nextPage, falling back to 1 if it is null.
        val currentPage = (if (isInitialLoading)
            1
        else
            params?.key) ?: 1

        // bmiOrWeight picks the server-side type string, true for bmi and false for weight.
        remoteService.getBMIHistorySummary(
            currentPage,
            limit ?: 0,
            if (bmiOrWeight) "bmi"
            else "weight"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // APIResponse.create classifies the Retrofit response; on the empty case no
                // callback runs and networkState stays at LOADING.
                when (val response = APIResponse.create(it)) {
                    is APISuccessResponse -> {
                        val totalPages = it.body()?.metadata?.totalPages
                        val current = it.body()?.metadata?.currentPage

                        // Example: totalPages 5 and currentPage 3 give nextPage 4, while 5 of 5
                        // gives null, which tells Paging there is nothing after; a missing
                        // currentPage also gives null.
                        val nextPage = if (totalPages == current)
                            null
                        else
                            current?.let { int -> int + 1 }

                        if (isInitialLoading) {
                            // summary is asserted non-null, so a success body without it throws
                            // inside the subscriber; the previous key is null since loadBefore
                            // never loads.
                            initialCallback?.onResult(
                                it.body()?.summary!!, null,
                                nextPage
                            )
                            initialLoading.postValue(Status.SUCCESS)
                        } else
                            callback?.onResult(it.body()?.summary!!, nextPage)

                        // set state to success
                        networkState.postValue(Status.SUCCESS)
                    }
                    is APIErrorResponse -> {
                        errorState.postValue(response as APIErrorResponse<BmiSummary>?)
                        networkState.postValue(Status.FAILURE)
                        errorState.postValue(response)
                        // Only a failed first page also marks initialLoading as FAILURE.
                        if (isInitialLoading)
                            initialLoading.postValue(Status.FAILURE)
                    }
                    is APIEmptyResponse -> {
                    }
                }
            }, {
                // Thrown errors, such as network failures, go through the Throwable overload of
                // APIResponse.create so errorState keeps one error type.
                errorState.postValue(APIResponse.create(it))
                networkState.postValue(Status.FAILURE)
                if (isInitialLoading)
                    initialLoading.postValue(Status.FAILURE)
                it.printStackTrace()
            })
    } }
