/*
 * Implements MedicalBillsRepository as a thin pass-through. The bill id goes to
 * MedicalBillsDataSource, and the inherited convertToLiveData turns its result into LiveData.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.MedicalBillDetails
import javax.inject.Inject

class MedicalBillsRepositoryImpl @Inject constructor(
    private val dataSource: MedicalBillsDataSource
) : RxToLiveDataConverterRepository(), MedicalBillsRepository {

    override fun getMedicalBillDetails(medicalBillId: Int): LiveData<Resource<MedicalBillDetails>> {
        // The id is forwarded as is, with no check on its value here.
        return this.convertToLiveData(dataSource.getMedicalBillDetails(medicalBillId))
    }
}
