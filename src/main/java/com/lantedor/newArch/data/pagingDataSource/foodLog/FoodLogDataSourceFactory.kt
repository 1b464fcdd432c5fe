/*
 * Creates a new food-log paging source on each create call, seeds it with the latest filter map,
 * and forwards its loading and error streams into the factory's merged streams, which observers
 * keep across refreshes.
 */
package com.lantedor.newArch.data.pagingDataSource.foodLog

import com.lantedor.newArch.features.base.BaseDataSourceFactory
import com.lantedor.newArch.features.foodlog.datasources.FoodLogDataSource
import com.lantedor.newArch.features.foodlog.models.FoodListItem
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.HashMap
import javax.inject.Inject

class FoodLogDataSourceFactory @Inject constructor(
    private val remoteApi: FoodLogRemoteApi,
    private val remoteApiV2: FoodLogRemoteApiV2
) : BaseDataSourceFactory<Int, FoodListItem>() {
    private var _dataSource: FoodLogDataSource? = null
    private var _params = HashMap<String, String>()

    /**
     * Stored by reference for future sources and pushed into the current source, if one exists.
     */
    fun setParams(params: HashMap<String, String>) {
        _params = params
        _dataSource?.setParams(_params)
    }

    override fun create(): FoodLogDataSource {
        _dataSource?.let {
            AndroidSchedulers.mainThread().scheduleDirect {
                loadingLiveData.removeSource(it.loadingLiveData)
                errorLiveData.removeSource(it.errorLiveData)
            }
        }

        val dataSource = FoodLogDataSource(remoteApi, remoteApiV2)
        dataSource.setParams(_params)
        _dataSource = dataSource

        // Queued on the main thread after the removal above, so the stale source is detached
        // first; null emissions are dropped before reposting.
        AndroidSchedulers.mainThread().scheduleDirect {
            loadingLiveData.addSource((dataSource.loadingLiveData)) {
                if (it != null) loadingLiveData.postValue(it)
            }
            errorLiveData.addSource(dataSource.errorLiveData) {
                if (it != null) errorLiveData.postValue(it)
            }
        }
        return dataSource
    }
}
