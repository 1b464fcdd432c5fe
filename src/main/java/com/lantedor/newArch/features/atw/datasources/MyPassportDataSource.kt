/*
 * Supplies passport pages to the shared paging base by filling its firePaginatedRequest hook with
 * a call to AtwRemoteApi.getMyPassport, whose response pages carry CountryX entries.
 */
package com.lantedor.newArch.features.atw.datasources

import com.lantedor.newArch.features.atw.models.CountryX
import com.lantedor.newArch.features.atw.models.MyPassportResponse
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.newArch.features.base.BasePageKeyedDataSource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class MyPassportDataSource
@Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BasePageKeyedDataSource<MyPassportResponse, CountryX>() {

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<MyPassportResponse>> {
        // paramsMap is ignored, so only page size and page number reach the API, and a null page
        // size is passed on unchanged.
        return atwRemoteApi.getMyPassport(pageSize,pageNum)
    }

}
