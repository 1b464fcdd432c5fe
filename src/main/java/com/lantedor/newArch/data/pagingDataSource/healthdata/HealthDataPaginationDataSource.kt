/*
 * Supplies one page of health-data summaries for a fixed type and date range, letting the base
 * paging source choose which page to request.
 */
package com.lantedor.newArch.data.pagingDataSource.healthdata

import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2
import com.lantedor.newArch.data.remote.models.request.LandingPageHealthData
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.features.base.BasePagingSource
import retrofit2.Response

class HealthDataPaginationDataSource(
    private val remoteService: HealthDataRemoteApiV2,
    private val type: String,
    private val startDate: String,
    private val endDate: String,
    override val pageSize: Int
): BasePagingSource<LandingPageHealthData, HealthDataResponseV2>() {
    /**
     * nextPage comes from the base class; the type, dates and pageSize stay fixed for this
     * source's lifetime.
     */
    override suspend fun fireRequest(nextPage: Int): Response<HealthDataResponseV2> {
        return remoteService.getEntriesSummary(type, startDate, endDate, nextPage, pageSize)
    }

}
