/*
 * Builds restaurant paging sources for the food log and passes each one's loading and error
 * signals on through the factory's own loadingLiveData and errorLiveData. setParams stores the
 * query map and hands it to the current source. create makes a fresh source, gives it the stored
 * map, and moves the link from the old source to the new one.
 */
package com.lantedor.newArch.data.pagingDataSource.restaurantList

import com.lantedor.newArch.features.base.BaseDataSourceFactory
import com.lantedor.newArch.features.foodlog.datasources.RestaurantDataSource
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RestaurantListDataSourceFactory
@Inject
constructor(private val remoteApi: FoodLogRemoteApi) : BaseDataSourceFactory<Int, RestaurantResponse>() {
    private var _dataSource: RestaurantDataSource? = null
    // Kept so that every source from create starts with the latest query map, even when setParams
    // ran before any source existed.
    private var _params: HashMap<String, String> = hashMapOf()

    fun setParams(params: HashMap<String, String>) {
        _params = params
        _dataSource?.setParams(params)
    }

    override fun create(): RestaurantDataSource {

        _dataSource?.let {
            AndroidSchedulers.mainThread().scheduleDirect {
                loadingLiveData.removeSource(it.loadingLiveData)
                errorLiveData.removeSource(it.errorLiveData)
            }
        }

        val dataSource = RestaurantDataSource(remoteApi)
        dataSource.setParams(_params)
        _dataSource = dataSource

        // Both the detach and the attach are scheduled on the main thread, so the old source is
        // detached first; null values are not forwarded.
        AndroidSchedulers.mainThread().scheduleDirect {
            loadingLiveData.addSource(dataSource.loadingLiveData) { isLoading ->
                isLoading?.let { loadingLiveData.postValue(it) }
            }

            errorLiveData.addSource(dataSource.errorLiveData) { error ->
                error?.let { errorLiveData.postValue(it) }
            }
        }

        return dataSource
    }
}
