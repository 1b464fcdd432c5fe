/*
 * Supplies footstep pages to the shared paging base by filling its firePaginatedRequest hook with
 * a call to AtwRemoteApi.getFootSteps, whose response pages carry Footstep items.
 */
package com.lantedor.newArch.features.atw.datasources

import com.lantedor.newArch.features.atw.models.FootStepsResponse
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.newArch.features.base.BasePageKeyedDataSource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class FootStepsDataSource
@Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BasePageKeyedDataSource<FootStepsResponse, Footstep>() {

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<FootStepsResponse>> {
        // paramsMap is ignored, so only page size and page number reach the API, and a null page
        // size is passed on unchanged.
        return atwRemoteApi.getFootSteps(pageSize,pageNum)
    }

}
