/*
 * Declares the lookup of one medical bill's details by its id, returned as LiveData of Resource.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.MedicalBillDetails

interface MedicalBillsRepository {
    fun getMedicalBillDetails(medicalBillId: Int): LiveData<Resource<MedicalBillDetails>>
}
