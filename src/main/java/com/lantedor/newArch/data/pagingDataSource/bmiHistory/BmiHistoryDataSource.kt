/*
 * Pages BMI or weight history from the V2 service. BasePagingSource calls fireRequest for each
 * page and then hands each response body to onResponseReceived.
 */
package com.lantedor.newArch.data.pagingDataSource.bmiHistory

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.models.BmiSummary
import retrofit2.Response

class BmiHistoryDataSource(
    private val remoteService: RemoteService,
    private val remoteServiceV2: RemoteServiceV2,
    private val isBmi: Boolean,
    override val pageSize: Int,
    private val onSuccessResponse: (BmiSummary) -> Unit
) : BasePagingSource<BmiSummary.Summary, BmiSummary>() {

    override suspend fun fireRequest(nextPage: Int): Response<BmiSummary> {
        // isBmi true requests type "bmi"; false requests "weight".
        return remoteServiceV2.getBMIHistorySummary(nextPage, pageSize, if(isBmi) "bmi" else "weight")
    }

    /**
     * Forwards every page's summary to the caller's callback.
     */
    override fun onResponseReceived(resp: BmiSummary) {
        onSuccessResponse(resp)
    }


}
