/*
 * Supplies pages of restaurants to the paging logic inherited from BasePageKeyedDataSource. Its
 * only override forwards each page request to the remote restaurant list call.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources

import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote.FoodLogRemoteApi

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class RestaurantDataSourceImpl @Inject constructor(
    private val foodLogRemoteApi: FoodLogRemoteApi
) : BasePageKeyedDataSource<RestaurantListResponse, RestaurantResponse>() {

    /**
     * The page size may be null; it is passed on as is, along with the page number and the filter
     * map.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<RestaurantListResponse>> =
        foodLogRemoteApi.getRestaurantList(pageSize, pageNum, paramsMap)
}
