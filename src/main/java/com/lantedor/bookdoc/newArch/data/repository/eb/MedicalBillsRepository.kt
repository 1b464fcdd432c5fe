/*
 * Adds a single medical bill detail lookup to the paging contract of BasePagingRepository,
 * returned as a LiveData Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BasePagingRepository
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails

interface MedicalBillsRepository : BasePagingRepository {
    fun getMedicalBillDetails(medicalBillId: Int): LiveData<Resource<MedicalBillDetails>>
}
