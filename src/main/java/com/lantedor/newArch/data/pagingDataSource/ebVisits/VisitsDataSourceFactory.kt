/*
 * Creates visit data sources and keeps the factory's loading and error LiveData following only the
 * newest one. Each call to create detaches the previous source's streams and attaches the new
 * source's.
 */
package com.lantedor.newArch.data.pagingDataSource.ebVisits

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.features.base.BaseDataSourceFactory
import com.lantedor.newArch.models.Visit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class VisitsDataSourceFactory @Inject constructor(private val remoteApi: EBRemoteApiV2) :
    BaseDataSourceFactory<Int, Visit>() {
    private var dataSource: VisitsDataSource? = null
    override fun create(): VisitsDataSource {
        // The removal and the addition are both posted to the main thread in that order, so the
        // old source is detached before the new one is attached.
        val oldSource = dataSource
        if (oldSource != null){
            AndroidSchedulers.mainThread().scheduleDirect {
                loadingLiveData.removeSource(oldSource.loadingLiveData)
                errorLiveData.removeSource(oldSource.errorLiveData)
            }
        }
        val newSource = VisitsDataSource(remoteApi)
        dataSource = newSource
        AndroidSchedulers.mainThread().scheduleDirect {
            loadingLiveData.addSource(newSource.loadingLiveData, { isLoading ->
                if (isLoading != null) {
                    loadingLiveData.postValue(isLoading)
                }
            })
            errorLiveData.addSource(newSource.errorLiveData, { error ->
                if (error != null) {
                    errorLiveData.postValue(error)
                }
            })
        }

        return newSource
    }
}
