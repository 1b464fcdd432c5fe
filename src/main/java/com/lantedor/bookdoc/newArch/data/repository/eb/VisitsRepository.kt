/*
 * Declares visit operations on top of the paging contract: access to the visits paging factory,
 * detail loading, cancellation and pre-registration of a visit. Every request is returned as a
 * LiveData Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.features.base.BasePagingRepository
import com.lantedor.bookdoc.newArch.models.VisitDetails
import okhttp3.ResponseBody

interface VisitsRepository : BasePagingRepository {
    fun createVisitsDataSourceFactory(): VisitsDataSourceFactory
    fun getVisitDetails(visitId: Int): LiveData<Resource<VisitDetails>>
    fun cancelVisit(visitId: Int): LiveData<Resource<ResponseBody>>
    /**
     * Takes the three ids separately, and the implementation bundles them into one request body.
     */
    fun createPreRegisterVisit(
        entitlementId: Int,
        practiceLocationId: Int,
        employeeId: Int
    ): LiveData<Resource<CreatePreRegisterVisitResponse>>
}
