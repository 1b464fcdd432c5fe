package com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

/**
 * Hands out a fresh MedicalBillsDataSource on every create(), so an invalidated list can reload;
 * loading and error LiveData follow the newest one. The injected instance serves the details.
 */
class MedicalBillsDataSourceFactory @Inject constructor(
    private val medicalBillsDataSource: MedicalBillsDataSource
) : BaseDataSourceFactory<Int, MedicalBill>() {
    private var params = HashMap<String, String>()
    private val pagedDataSource = MutableLiveData<MedicalBillsDataSource>()

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return pagedDataSource.switchMap { it.loadingLiveData }
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return pagedDataSource.switchMap { it.errorLiveData }
    }


    /**
     * Params are kept for the data sources that create() builds from now on.
     */
    fun setParams(params: HashMap<String, String>) {
        this.params = params
    }

    /**
     * Each new source starts with the latest params and is published for the loading and error
     * LiveData.
     */
    override fun create(): DataSource<Int, MedicalBill> =
        MedicalBillsDataSource(medicalBillsDataSource.ebRemoteApi).also {
            it.setParams(params)
            pagedDataSource.postValue(it)
        }

    fun getMedicalBillDetails(medicalBillId: Int): Single<Response<MedicalBillDetails>> =
        medicalBillsDataSource.getMedicalBillDetails(medicalBillId)

}
