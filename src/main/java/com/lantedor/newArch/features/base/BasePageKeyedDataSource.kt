/*
 * Feeds the paging library from a paged network request that subclasses define in
 * firePaginatedRequest. Initial and forward loads both go through loadPage, which sends the
 * request with the stored parameters, classifies the result with APIResponse.create and hands
 * items and page keys to the paging callback. Loading state and errors are posted to LiveData;
 * loadBefore does nothing, so paging only moves forward.
 */
package com.lantedor.newArch.features.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lantedor.newArch.data.remote.APIEmptyResponse
import com.lantedor.newArch.data.remote.APIErrorResponse
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.APISuccessResponse
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import java.util.HashMap

abstract class BasePageKeyedDataSource<V : PaginatedModel<M>, M : Any> : PageKeyedDataSource<Int, M>() {

    /**
     * Sent with every request; setParams replaces the whole map and affects only loads started
     * after it.
     */
    private var _paramsMap: HashMap<String, String> = hashMapOf()

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<NetworkError>()

    abstract fun firePaginatedRequest(pageSize: Int?, pageNum: Int, paramsMap: HashMap<String, String>): Single<Response<V>>

    fun setParams(paramsMap: HashMap<String, String>) {
        _paramsMap = paramsMap
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, M>) {
        loadPage(true, params, null,callback,null)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, M>) {
      // Nothing Here!
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, M>) {
        loadPage(false,null, params,null, callback)
    }

  private fun loadPage(isInitialLoading: Boolean, initialParams:LoadInitialParams<Int>?, params: LoadParams<Int>?, initialCallback: LoadInitialCallback<Int, M>?, callback: LoadCallback<Int, M>?) {
        // Page key used for the initial load and for any later load whose key is null.
        val pageNumber: Int = 1
        toggleLoading(true)

        val pageSize = if (isInitialLoading) initialParams?.requestedLoadSize else params?.requestedLoadSize

        firePaginatedRequest(pageSize, if (!isInitialLoading && params?.key != null) params.key else pageNumber, _paramsMap)
            .subscribe(
                { result ->
                    toggleLoading(false)
                    val response = APIResponse.create(result)
                    when (response) {
                        is APISuccessResponse -> {
                            val body = result.body()
                            val listOfData = body?.listOfData
                            val metaData = body?.metaData
                            // Missing metadata counts as a single page 1, which makes both
                            // neighbouring keys null.
                            val totalPages: Int = metaData?.totalPages ?: 1
                            val currentPage: Int = metaData?.currentPage ?: 1

                            // Example: totalPages 5 and currentPage 2 give previousPage 3 and
                            // nextPage 1; when currentPage equals totalPages both are null.
                            val previousPage: Int? = if (totalPages != currentPage)
                                currentPage + 1
                            else
                                null

                            val nextPage: Int? = if (totalPages == currentPage)
                                null
                            else
                                currentPage - 1

                            // The initial callback receives nextPage as its before key and
                            // previousPage as its after key; later loads pass previousPage as the
                            // next key.
                            if (isInitialLoading) {
                                initialCallback?.onResult(listOfData ?: emptyList(), nextPage, previousPage)
                            } else {
                                callback?.onResult(listOfData ?: emptyList(), previousPage)
                            }


                        }
                        is APIErrorResponse -> {
                            // Error and empty responses only post to errorLiveData and never call
                            // the paging callback.
                            errorLiveData.postValue(response.networkError)
                        }

                        is APIEmptyResponse -> {
                            errorLiveData.postValue(NetworkError(NetworkErrorType.NoContent))
                        }
                    }

                }
                , { throwable ->
                    toggleLoading(false)
                    // Thrown errors go through the same APIResponse factory, so observers receive
                    // a NetworkError in both failure paths.
                    val response = APIResponse.create<Any>(throwable)
                    // Network failures reset loading, so loadingLiveData becomes false after
                    // an error.
                    errorLiveData.postValue(response.networkError)
                    throwable.printStackTrace()
                }
            )
    }

    private fun toggleLoading(isLoading: Boolean) {
        // postValue allows calls from whatever thread the request completes on; posts made in
        // quick succession may coalesce so observers see only the last value.
        loadingLiveData.postValue(isLoading)
    }

}
