/*
 * Adapts a page-numbered endpoint to the Paging library. load asks the subclass's fireRequest for
 * a 1-based page, classifies the reply with APIResponse.create, and turns a success body into a
 * LoadResult.Page. A PaginatedModel body supplies metadata that decides the keys. A plain List
 * body is read as page 1, with pageSize as its expected size. Subclasses supply pageSize and
 * fireRequest, and may override onResponseReceived.
 */
package com.lantedor.newArch.features.base

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lantedor.newArch.data.remote.APIEmptyResponse
import com.lantedor.newArch.data.remote.APIErrorResponse
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.APISuccessResponse
import com.lantedor.oldArch.common.utils.Logger

import retrofit2.Response

/**
 * M is the item type handed to the UI, and PM is the raw body type; PM is inspected at runtime
 * rather than constrained, so any body type compiles.
 */
abstract class BasePagingSource<M : Any, PM> : PagingSource<Int, M>() {

    companion object {
        private const val TAG = "BasePagingSource"
    }

    /**
     * Null means the total is unknown, and then nextKey depends only on whether the page came back
     * full.
     */
    private fun getTotalPages(input: PM): Int? {
        if (input is PaginatedModel<*>)
            return input.metaData?.totalPages
        return null
    }

    /**
     * Clamped to at least 1, so a missing or zero current_page counts as page 1 and yields a null
     * prevKey.
     */
    private fun getCurrentPage(input: PM): Int {
        if (input is PaginatedModel<*>)
            return input.metaData?.currentPage?.coerceAtLeast(1) ?: 1
        return 1
    }

    /**
     * Falls back to pageSize when metadata or per_page is missing; a per_page of 0 becomes 1.
     */
    private fun getPerPage(input: PM): Int {
        if (input is PaginatedModel<*>)
            return input.metaData?.perPage?.coerceAtLeast(1) ?: pageSize
        return pageSize
    }

    /**
     * A null body or any other body type gives an empty list.
     */
    private fun getData(input: PM): List<M> {
        return when (input) {
            is PaginatedModel<*> -> {
                (input.listOfData as? List<M>)
            }
            is List<*> -> {
                input as? List<M>
            }
            else -> null
        } ?: listOf()
    }

    abstract val pageSize: Int
    /**
     * Receives the 1-based page number to fetch; the first load passes 1.
     */
    abstract suspend fun fireRequest(nextPage: Int): Response<PM>
    /**
     * Hook run before the keys are computed, and only when the body is non-null.
     */
    open fun onResponseReceived(resp: PM) {}


    override fun getRefreshKey(state: PagingState<Int, M>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // The anchor page's own key is its prevKey plus one or its nextKey minus one; for example,
        // a prevKey of 2 reloads page 3.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, M> {
        return try {
            val nextPage = params.key ?: 1
            when (val apiResp = APIResponse.create(fireRequest(nextPage))) {
                is APISuccessResponse -> {
                    apiResp.body?.let { onResponseReceived(it) }
                    val totalPages = getTotalPages(apiResp.body)
                    val currentPage = getCurrentPage(apiResp.body)
                    val perPage = getPerPage(apiResp.body)
                    val data = getData(apiResp.body)
                    Logger.d(
                        TAG,
                        "totalPages = $totalPages\n" +
                                "currentPage = $currentPage\n" +
                                "perPage = $perPage\n" +
                                "dataCount = ${data.size}"
                    )
                    // Create a page object using the previous/next key information, and the list of
                    // items fetched from the API.
                    val prevKey = if (currentPage <= 1) {
                        // We're on the first page, and there's no page before that.
                        null
                    } else {
                        currentPage - 1
                    }
                    // Example: totalPages 5, currentPage 2, perPage 20 and 20 items give nextKey
                    // 3; 12 items, or currentPage 5, give null.
                    val nextKey = if ((totalPages == null || totalPages > currentPage) &&
                        data.size >= perPage
                    ) {
                        currentPage + 1
                    } else {
                        // We've reached the end of the list, and there's no pages after that.
                        null
                    }
                    Logger.d(TAG, "data = $data\nprevKey = $prevKey\nnextKey = $nextKey")
                    LoadResult.Page(data, prevKey, nextKey)
                }
                is APIErrorResponse -> {
                    // Carries the network error details to the UI layer inside a PagingException.
                    LoadResult.Error(
                        PagingException(
                            networkError = apiResp.networkError
                        )
                    )
                }
                is APIEmptyResponse -> {
                    // Empty body ends paging; prevKey is the page before nextPage, so
                    // page 1 gives null and any later page gives nextPage - 1.
                    LoadResult.Page(listOf(), if (nextPage <= 1) null else nextPage - 1, null)
                }
            }
        } catch (ex: Exception) {
            // Exceptions from fireRequest or parsing become a load error instead of propagating.
            LoadResult.Error(ex)
        }
    }
}
