/*
 * Declares visit operations keyed by integer ids: reading a visit's details, cancelling a visit,
 * and creating a pre-registered visit for an entitlement, practice location and employee. Each
 * result is returned as LiveData of Resource.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.newArch.models.VisitDetails
import okhttp3.ResponseBody

interface VisitsRepository {
    fun getVisitDetails(visitId: Int): LiveData<Resource<VisitDetails>>
    fun cancelVisit(visitId: Int): LiveData<Resource<ResponseBody>>
    fun createPreRegisterVisit(
        entitlementId: Int,
        practiceLocationId: Int,
        employeeId: Int
    ): LiveData<Resource<CreatePreRegisterVisitResponse>>
}
