/*
 * Declares the remote BMI operations: history metadata and paged summaries come in both an RxJava
 * Single form and a suspend form, while details and the two weight-and-height saves are
 * suspend-only. Every method hands back the raw Retrofit Response, so callers must check the HTTP
 * status and body themselves.
 */
package com.lantedor.newArch.data.remote.bmi

import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.time.LocalDate
import retrofit2.Response

interface BmiDataSource {
    fun getBMIHistoryMetaData(date: String?): Single<Response<BmiSummary.BmiMetadata>>
    suspend fun getBMIHistoryMetaDataV2(date: String?):Response<BmiSummary.BmiMetadata>
    fun getBMIHistorySummary(page: Int, per: Int, type: String): Single<Response<BmiSummary>>
    suspend fun getBMIHistorySummaryV2Flow(page: Int, per: Int, type: String):Response<BmiSummary>
    suspend fun getBmiDetails(date: LocalDate): Response<BmiDetailsResponse>
    suspend fun saveWeightAndHeight(
        body: SaveHeightAndWeightRequestBody
    ): Response<SetBmiResponse>

    /**
     * Same save as saveWeightAndHeight, but also carries photo files alongside the measurements.
     */
    suspend fun saveWeightAndHeightWithPhotos(
        body: SaveHeightAndWeightRequestBody, photos: List<File>,
    ): Response<SetBmiResponse>
}
