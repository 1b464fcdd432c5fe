/*
 * Supplies passport pages for the BasePageKeyedDataSource parent by mapping a page size and page
 * number onto AtwRemoteApi.getMyPassport.
 */
package com.lantedor.bookdoc.newArch.features.atw.datasources

import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.atw.models.MyPassportResponse
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * atwRemoteApi is public because MyPassportDataSourceFactory reads it to build fresh instances.
 */
class MyPassportDataSource @Inject constructor(val atwRemoteApi: AtwRemoteApi) :
    BasePageKeyedDataSource<MyPassportResponse, CountryX>() {
    /**
     * paramsMap is ignored; pageSize may be null and is forwarded as is.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<MyPassportResponse>> = atwRemoteApi.getMyPassport(pageSize, pageNum)
}
