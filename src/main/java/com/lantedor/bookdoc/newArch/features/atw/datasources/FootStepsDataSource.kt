/*
 * Supplies footstep pages for the BasePageKeyedDataSource parent by mapping a page size and page
 * number onto AtwRemoteApi.getFootSteps.
 */
package com.lantedor.bookdoc.newArch.features.atw.datasources

import com.lantedor.bookdoc.newArch.features.atw.models.FootStepsResponse
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class FootStepsDataSource @Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BasePageKeyedDataSource<FootStepsResponse, Footstep>() {
    /**
     * paramsMap is ignored; pageSize may be null and is forwarded as is.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<FootStepsResponse>> = atwRemoteApi.getFootSteps(pageSize, pageNum)
}
