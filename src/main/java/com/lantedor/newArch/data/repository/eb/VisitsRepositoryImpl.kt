/*
 * Implements VisitsRepository over VisitsDataSource. Reads and cancellations forward the visit id
 * directly, while creation first packs its three ids into a CreatePreRegisterVisitRequestBody.
 * Every result goes through the inherited convertToLiveData.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.VisitDetails
import okhttp3.ResponseBody
import javax.inject.Inject

class VisitsRepositoryImpl @Inject constructor(
    private val dataSource: VisitsDataSource
) : RxToLiveDataConverterRepository(), VisitsRepository {

    override fun getVisitDetails(visitId: Int): LiveData<Resource<VisitDetails>> {
        return this.convertToLiveData(dataSource.getVisitDetails(visitId))
    }

    override fun cancelVisit(visitId: Int): LiveData<Resource<ResponseBody>> {
        // Cancel yields a raw ResponseBody, so callers get no parsed model, only the outcome
        // carried by the Resource.
        return this.convertToLiveData(dataSource.cancelVisit(visitId))
    }

    override fun createPreRegisterVisit(
        entitlementId: Int,
        practiceLocationId: Int,
        employeeId: Int
    ): LiveData<Resource<CreatePreRegisterVisitResponse>> {
        // The three Int ids are passed by position, so this order must match the body's
        // constructor parameters. A swap would still compile but would send mismatched ids.
        val createVisitBody = CreatePreRegisterVisitRequestBody(
            entitlementId,
            practiceLocationId,
            employeeId
        )
        return this.convertToLiveData(dataSource.createVisit(createVisitBody))
    }
}
