/*
 * Supplies the restaurant-list request for BasePageKeyedDataSource, which drives the paging, so
 * only the network call is defined here.
 */
package com.lantedor.newArch.features.foodlog.datasources

import com.lantedor.newArch.data.remote.models.response.RestaurantListResponse
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class RestaurantDataSource @Inject constructor(private val foodLogRemoteApi: FoodLogRemoteApi) :
    BasePageKeyedDataSource<RestaurantListResponse, RestaurantResponse>() {
    /**
     * Forwards the nullable page size, the page number and the extra parameter map unchanged to
     * getRestaurantList.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<RestaurantListResponse>> {
        return foodLogRemoteApi.getRestaurantList(pageSize, pageNum, paramsMap)
    }
}
