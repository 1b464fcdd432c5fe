/*
 * Pages recipes for one fixed search type, filter set and query, with BasePagingSource calling
 * fireRequest for each page number and onResponseReceived for each full list response.
 */
package com.lantedor.newArch.features.foodlog.datasources

import com.lantedor.newArch.data.remote.models.response.RecipeListResponse
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.data.remote.models.response.RecipeSearchType
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import retrofit2.Response

class RecipeDataSource(
    private val remoteApi: FoodLogRemoteApi,
    private val type: RecipeSearchType,
    private val categories: List<Int>?,
    private val tools: List<Int>?,
    private val levels: List<Int>?,
    private val searchQuery: String?,
    override val pageSize: Int,
    private val responseHandler: ((RecipeListResponse) -> Unit)? = null
) : BasePagingSource<RecipeResponse, RecipeListResponse>() {
    /**
     * Passes the whole list response, not just its items, to the optional callback, and does
     * nothing when no handler was given.
     */
    override fun onResponseReceived(resp: RecipeListResponse) {
        responseHandler?.invoke(resp)
    }

    override suspend fun fireRequest(nextPage: Int): Response<RecipeListResponse> {
        // Null or empty filter lists become null and others are comma-joined, so categories [3, 7]
        // are sent as "3,7"; a blank query such as "  " also becomes null.
        val mCategories =
            if (!categories.isNullOrEmpty()) categories.joinToString(",") else null
        val mTools = if (!tools.isNullOrEmpty()) tools.joinToString(",") else null
        val mLevels = if (!levels.isNullOrEmpty()) levels.joinToString(",") else null
        val mSearchQuery = if (!searchQuery.isNullOrBlank()) searchQuery else null

        return remoteApi.getRecipes(
          type = type.encodedValue, byCategory = mCategories, byTool = mTools,
          byLevel = mLevels, search = mSearchQuery,
          page = nextPage, perPage = pageSize
        )
    }
}
