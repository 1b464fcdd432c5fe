/*
 * Pages through the carnivals of a single list type: each fireRequest call asks the V2 API for the
 * given page of CarnivalListResponse, with the type and page size fixed at construction.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import com.lantedor.newArch.data.remote.models.response.CarnivalListResponse
import com.lantedor.newArch.data.remote.models.response.CarnivalResponse
import com.lantedor.newArch.features.base.BasePagingSource
import jakarta.inject.Inject
import retrofit2.Response

/**
 * @see [CarnivalRemoteDataSource.getCarnivals]
 */
class CarnivalListDataSource @Inject constructor(
    private val api: CarnivalRemoteApiV2,
    override val pageSize: Int,
    private val type: CarnivalListType,
) : BasePagingSource<CarnivalResponse, CarnivalListResponse>() {

    /**
     * pageSize replaces the API's per_page default of 50.
     */
    override suspend fun fireRequest(nextPage: Int): Response<CarnivalListResponse> =
        api.getCarnivals(type = type.value, page = nextPage, perPage = pageSize)

}
