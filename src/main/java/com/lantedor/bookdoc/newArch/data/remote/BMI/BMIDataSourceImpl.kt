/*
 * Fulfils the BMI data source contract by handing every call straight to the injected
 * RemoteService. It returns that Single unchanged, so callers still check the Retrofit Response
 * status and body themselves.
 */
package com.lantedor.bookdoc.newArch.data.remote.BMI

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class BMIDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService
) : BMIDataSource {

    override fun getBMIHistorySummary(
        page: Int,
        per: Int,
        type: String
    ): Single<Response<BmiSummary>> {
        return remoteService.getBMIHistorySummary(page, per, type)
    }

    override fun getBMIHistoryMetaData(date: String?): Single<Response<BmiSummary.BmiMetadata>> {
        return remoteService.getBMIHistoryMetaData(date)
    }

    override fun saveWeightAndHeight(saveHeightAndWeightRequestBody: SaveHeightAndWeightRequestBody): Single<Response<SetBmiResponse>> {
        // Saving goes to the service's updateHeightAndWeight call, and the request body is passed
        // through with no changes here.
        return remoteService.updateHeightAndWeight(saveHeightAndWeightRequestBody)
    }
}
