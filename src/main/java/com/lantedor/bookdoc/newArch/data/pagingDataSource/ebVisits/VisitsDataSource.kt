/*
 * Fetches visits: pages of the visit list for paging, plus single-visit calls that read details,
 * cancel a visit or create a pre-registered visit. Each method passes its arguments straight to
 * the remote API and returns the Single of a Retrofit Response, so the caller must check the
 * status.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.VisitsResponse
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.newArch.models.Visit
import com.lantedor.bookdoc.newArch.models.VisitDetails
import io.reactivex.rxjava3.core.Single
import java.util.HashMap
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The injected instance may back single-visit calls as well as a paged list.
 */
class VisitsDataSource @Inject constructor(
    val ebRemoteApi: EBRemoteApi
) :
    BasePageKeyedDataSource<VisitsResponse, Visit>() {

    fun getVisitDetails(visitId: Int): Single<Response<VisitDetails>> {
        return ebRemoteApi.getVisitDetails(visitId)
    }

    fun cancelVisit(visitId: Int): Single<Response<ResponseBody>> {
        return ebRemoteApi.cancelVisit(visitId)
    }

    fun createVisit(createPreRegisterVisitRequestBody: CreatePreRegisterVisitRequestBody): Single<Response<CreatePreRegisterVisitResponse>> {
        return ebRemoteApi.createPreRegisterVisi(createPreRegisterVisitRequestBody)
    }

    /**
     * The page size is forwarded as given, null included, and paramsMap is passed through
     * unchanged.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<VisitsResponse>> {
        return ebRemoteApi.getVisits(pageSize, pageNum, paramsMap)
    }


}
