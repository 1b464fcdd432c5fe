/*
 * Loads a forward-only paged list from a paginated API for the Paging library, keyed by page
 * number. loadInitial and loadAfter both go through loadPage. loadPage requests a page with the
 * stored query params, reads the total and current page from the response metadata to derive the
 * keys, and passes the list to the library's callback. Loading state and errors go out through
 * LiveData with postValue, so they can be set from whatever thread the request completes on.
 */
package com.lantedor.bookdoc.newArch.features.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lantedor.bookdoc.newArch.data.remote.APIEmptyResponse
import com.lantedor.bookdoc.newArch.data.remote.APIErrorResponse
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.APISuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

abstract class BasePageKeyedDataSource<V : PaginatedModel<M>, M> : PageKeyedDataSource<Int, M>() {

    /**
     * Query params sent with every request; a map passed to setParams applies to loads started
     * after the call.
     */
    private var _paramsMap: HashMap<String, String> = HashMap()
    fun setParams(paramsMap: HashMap<String, String>) {
        _paramsMap = paramsMap
    }

    abstract fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<V>>


    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<NetworkError>()


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, M>) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, M>) {
        loadPage(true, initialParams = params, initialCallback = callback)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, M>) {
        loadPage(false, params = params, callback = callback)
    }


    private fun loadPage(
        isInitialLoading: Boolean = false,
        initialParams: LoadInitialParams<Int>? = null,
        params: LoadParams<Int>? = null,
        initialCallback: LoadInitialCallback<Int, M>? = null,
        callback: LoadCallback<Int, M>? = null,
    ) {
        toggleLoading(true)

        val pageSize = if (isInitialLoading) initialParams?.requestedLoadSize else params?.requestedLoadSize
        // The initial load always asks for page 1; later loads use the key returned by the
        // previous result.
        val pageNum = if (isInitialLoading || params == null) 1 else params.key

        firePaginatedRequest(pageSize, pageNum, _paramsMap).subscribe({
            toggleLoading(false)
            val apiResponse = APIResponse.create(it)
            // Only a success response calls a paging callback; error and empty responses just post
            // to errorLiveData.
            when (apiResponse) {
                is APISuccessResponse -> {

                    // Missing metadata counts as page 1 of 1, which gives no next key and ends
                    // paging.
                    val totalPages = it.body()?.metaData?.totalPages ?: 1
                    val currentPage = it.body()?.metaData?.currentPage ?: 1

                    // Example: totalPages 3 and currentPage 1 give prevKey 0 and nextKey 2; on
                    // page 3 of 3 both keys are null, so loadAfter is not called again.
                    val prevKey = if (totalPages == currentPage) null else currentPage - 1
                    val nextKey = if (totalPages != currentPage) currentPage + 1 else null

                    if (isInitialLoading) {
                        initialCallback?.onResult(it.body()?.listOfData ?: emptyList(), prevKey, nextKey)
                    } else {
                        callback?.onResult(it.body()?.listOfData ?: emptyList(), nextKey)
                    }
                }

                is APIErrorResponse -> errorLiveData.postValue(apiResponse.networkError)
                is APIEmptyResponse -> errorLiveData.postValue(NetworkError(NetworkErrorType.NoContent))
            }
        }, {
            // A thrown error passes nothing to the callback; the throwable is mapped through
            // APIResponse.create to a NetworkError and posted.
            toggleLoading(false)
            val networkError = APIResponse.create(it)
            errorLiveData.postValue(networkError.networkError)
            it.printStackTrace()
        })


    }

    private fun toggleLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

}
