package com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills

import androidx.lifecycle.LiveData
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
 * Wraps a single injected MedicalBillsDataSource, so loading, errors, params and details all come
 * from that one instance.
 */
class MedicalBillsDataSourceFactory @Inject constructor(
    private val medicalBillsDataSource: MedicalBillsDataSource
) : BaseDataSourceFactory<Int, MedicalBill>() {

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return medicalBillsDataSource.loadingLiveData
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return medicalBillsDataSource.errorLiveData
    }


    /**
     * Params are stored on the data source and used by its later page requests.
     */
    fun setParams(params: HashMap<String, String>) {
        this.medicalBillsDataSource.setParams(params)
    }

    /**
     * Returns the same instance each time rather than building a new one.
     */
    override fun create(): DataSource<Int, MedicalBill> =
        this.medicalBillsDataSource

    fun getMedicalBillDetails(medicalBillId: Int): Single<Response<MedicalBillDetails>> =
        medicalBillsDataSource.getMedicalBillDetails(medicalBillId)

}
