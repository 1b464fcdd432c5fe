/*
 * Implements MedicalBillsRepository entirely through MedicalBillsDataSourceFactory. The paging
 * loading and error streams are the factory's own LiveData. A bill detail request is forwarded to
 * the factory and converted with the inherited convertToLiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails
import javax.inject.Inject

class MedicalBillsRepositoryImpl @Inject constructor(
    private val medicalBillsDataSourceFactory: MedicalBillsDataSourceFactory
) : RxToLiveDataConverterRepository(),
    MedicalBillsRepository {
    override fun getLoadingLiveData(): LiveData<Boolean> = medicalBillsDataSourceFactory.getLoadingLiveData()


    override fun getErrorLiveData(): LiveData<NetworkError> = medicalBillsDataSourceFactory.getErrorLiveData()

    /**
     * The id reaches the factory unchanged, and each call invokes the factory and
     * convertToLiveData afresh.
     */
    override fun getMedicalBillDetails(medicalBillId: Int): LiveData<Resource<MedicalBillDetails>> =
        convertToLiveData(medicalBillsDataSourceFactory.getMedicalBillDetails(medicalBillId))
}
