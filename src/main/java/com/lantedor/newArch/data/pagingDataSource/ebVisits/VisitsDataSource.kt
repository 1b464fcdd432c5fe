/*
 * Gives paged access to visits and wraps single-visit calls on the same remote API. The paginated
 * request passes the page size, the page number and the caller's parameter map through unchanged.
 * Each other method maps one visit operation to one remote call that returns a Single of the raw
 * Retrofit response.
 */
package com.lantedor.newArch.data.pagingDataSource.ebVisits

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.newArch.data.remote.models.response.VisitsResponse
import com.lantedor.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.newArch.models.Visit
import com.lantedor.newArch.models.VisitDetails
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class VisitsDataSource @Inject constructor(private val ebRemoteApiV2: EBRemoteApiV2) :
        BasePageKeyedDataSource<VisitsResponse, Visit>() {
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<VisitsResponse>> {
        // The page size stays nullable here, unlike the panel source, which substitutes 20.
        return ebRemoteApiV2.getVisits(pageSize, pageNum, paramsMap)
    }

    fun getVisitDetails(visitId: Int): Single<Response<VisitDetails>> {
        return ebRemoteApiV2.getVisitDetails(visitId)
    }

    fun cancelVisit(visitId: Int): Single<Response<ResponseBody>> {
        return ebRemoteApiV2.cancelVisit(visitId)
    }

    fun createVisit(createPreRegisterVisitRequestBody: CreatePreRegisterVisitRequestBody):
            Single<Response<CreatePreRegisterVisitResponse>> {
        return ebRemoteApiV2.createPreRegisterVisi(createPreRegisterVisitRequestBody)
    }
}
