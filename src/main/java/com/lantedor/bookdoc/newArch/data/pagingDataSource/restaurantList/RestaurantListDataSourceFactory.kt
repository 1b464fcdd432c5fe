/*
 * Gives the paging library a RestaurantDataSourceImpl, reusing one instance until it is
 * invalidated and then taking a new one from the Provider. The latest params are stored so each
 * replacement starts with them, and setParams also pushes them into the current instance. Loading
 * and error LiveData come from whichever instance is current when they are requested.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.restaurantList

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources.RestaurantDataSourceImpl

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Provider

class RestaurantListDataSourceFactory @Inject constructor(
    private val dataSourceProvider: Provider<RestaurantDataSourceImpl>
) : BaseDataSourceFactory<Int,RestaurantResponse>() {

    /**
     * A var because create() swaps in a new instance; the first one is taken from the Provider at
     * construction.
     */
    private var foodLogDataSourceImpl = dataSourceProvider.get()
    private var params = HashMap<String, String>()

    /**
     * Returns the current instance's LiveData directly, with no switchMap, so an observer attached
     * before create() replaces the instance keeps watching the old one.
     */
    override fun getLoadingLiveData(): LiveData<Boolean> {
        return foodLogDataSourceImpl.loadingLiveData
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return foodLogDataSourceImpl.errorLiveData
    }

    /**
     * Returns the current instance until it is invalidated, then a new one with the last params,
     * since an invalidated source cannot load again.
     */
    override fun create(): DataSource<Int, RestaurantResponse> {
        if (foodLogDataSourceImpl.isInvalid) {
            foodLogDataSourceImpl = dataSourceProvider.get().apply { setParams(params) }
        }
        return foodLogDataSourceImpl
    }

    fun setParams(params: HashMap<String, String>) {
        this.params = params
        // The current instance gets the params too, not only the replacements that create() builds
        // later.
        this.foodLogDataSourceImpl.setParams(params)
    }

}
