/*
 * Declares the remote BMI operations: a paged history summary, metadata for an optional date, and
 * saving height and weight. Each returns an RxJava Single wrapping the raw Retrofit Response.
 */
package com.lantedor.bookdoc.newArch.data.remote.BMI

import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.oldArch.common.model.SetBmiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface BMIDataSource {
    fun getBMIHistorySummary(page: Int, per: Int, type: String): Single<Response<BmiSummary>>
    fun getBMIHistoryMetaData(date: String?): Single<Response<BmiSummary.BmiMetadata>>
    fun saveWeightAndHeight(saveHeightAndWeightRequestBody: SaveHeightAndWeightRequestBody): Single<Response<SetBmiResponse>>
}
