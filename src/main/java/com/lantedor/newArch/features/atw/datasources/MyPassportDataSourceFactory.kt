/*
 * Builds a fresh MyPassportDataSource over the remote API on each create() call and rewires the
 * factory's loading and error LiveData so they forward only the newest source's non-null values.
 * The old source is unplugged and the new one plugged in through main-thread tasks queued in that
 * order.
 */
package com.lantedor.newArch.features.atw.datasources

import com.lantedor.newArch.features.atw.models.CountryX
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.newArch.features.base.BaseDataSourceFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MyPassportDataSourceFactory @Inject constructor(private val remoteApi: AtwRemoteApi) : BaseDataSourceFactory<Int, CountryX>() {

    private var  _dataSource: MyPassportDataSource? = null

    override fun create(): MyPassportDataSource {
               // Adding and removing sources must happen on the main thread, and create() may run
               // elsewhere, so the detach is queued instead of done inline.
               _dataSource?.let {
                   AndroidSchedulers.mainThread().scheduleDirect {
                       loadingLiveData.removeSource(it.loadingLiveData)
                       errorLiveData.removeSource(it.errorLiveData)
                   }
               }

               val dataSource = MyPassportDataSource(remoteApi)
               _dataSource = dataSource

               // Queued after the detach task, so the old source is unplugged before the new one
               // is attached.
               AndroidSchedulers.mainThread().scheduleDirect {
                   loadingLiveData.addSource(dataSource.loadingLiveData) {
                       it?.let { loadingLiveData.postValue(it) }
                   }

                   errorLiveData.addSource(dataSource.errorLiveData) {
                       it?.let { errorLiveData.postValue(it) }
                   }
               }

               return dataSource
    }
}
