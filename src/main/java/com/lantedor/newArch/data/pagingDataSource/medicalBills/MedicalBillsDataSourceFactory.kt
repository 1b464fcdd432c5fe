/*
 * Rebuilds the medical-bills paging source each time create is called, carrying over the saved
 * filter map and rerouting the new source's loading and error streams into the factory's
 * long-lived streams on the main thread.
 */
package com.lantedor.newArch.data.pagingDataSource.medicalBills

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.features.base.BaseDataSourceFactory
import com.lantedor.newArch.models.MedicalBill
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.HashMap
import javax.inject.Inject

class MedicalBillsDataSourceFactory @Inject constructor(
    private val remoteApi: EBRemoteApiV2
) : BaseDataSourceFactory<Int, MedicalBill>() {
    private var _dataSource: MedicalBillsDataSource? = null
    private var _params = HashMap<String, String>()

    /**
     * New filters reach the live source at once and every source made later, since create reads
     * this field.
     */
    fun setParams(params: HashMap<String, String>) {
        _params = params
        _dataSource?.setParams(_params)
    }

    override fun create(): MedicalBillsDataSource {
        _dataSource?.let {
            // Detaches the previous source's streams so its late emissions no longer reach
            // observers.
            AndroidSchedulers.mainThread().scheduleDirect {
                loadingLiveData.removeSource(it.loadingLiveData)
                errorLiveData.removeSource(it.errorLiveData)
            }
        }

        val dataSource =
            MedicalBillsDataSource(remoteApi)
        // Seeded before being returned so its first load already uses the filters.
        dataSource.setParams(_params)
        _dataSource = dataSource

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
