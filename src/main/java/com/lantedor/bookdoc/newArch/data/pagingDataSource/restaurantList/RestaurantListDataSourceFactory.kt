package com.lantedor.bookdoc.newArch.data.pagingDataSource.restaurantList

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources.RestaurantDataSourceImpl

import java.util.HashMap

import javax.inject.Inject

/**
 * The field is named foodLogDataSourceImpl but holds a RestaurantDataSourceImpl, which pages
 * RestaurantResponse items.
 */
class RestaurantListDataSourceFactory @Inject constructor(
    private val foodLogDataSourceImpl: RestaurantDataSourceImpl
) : BaseDataSourceFactory<Int,RestaurantResponse>() {

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return foodLogDataSourceImpl.loadingLiveData
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return foodLogDataSourceImpl.errorLiveData
    }

    /**
     * Returns the single injected instance on every call.
     */
    override fun create(): DataSource<Int, RestaurantResponse> {
        return foodLogDataSourceImpl
    }

    fun setParams(params: HashMap<String, String>) {
        this.foodLogDataSourceImpl.setParams(params)
    }

}
