/*
 * Declares the BMI and weight calls: paged history summaries, metadata for an optional date,
 * details for a LocalDate, and a save of height and weight with optional photos. Several calls
 * come in both a LiveData form and a suspending Resource form.
 */
package com.lantedor.newArch.data.repository.bmi

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse

import java.io.File
import java.time.LocalDate

interface BmiRepository {

    fun getWeightHistory(
        page: Int,
        per: Int
    ): LiveData<Resource<BmiSummary>>

    /**
     * The date defaults to null, so callers may leave it out.
     */
    fun getBMIMetaData(date: String? = null): LiveData<Resource<BmiSummary.BmiMetadata>>
    suspend fun getBMIMetaDataV2(date: String? = null): Resource<BmiSummary.BmiMetadata>

    suspend fun getBMIHistorySummaryV2Flow(
        page: Int,
        per: Int
    ): Resource<BmiSummary>

    fun getBmiHistory(
        page: Int,
        per: Int
    ): LiveData<Resource<BmiSummary>>

    suspend fun getBmiDetails(date: LocalDate): Resource<BmiDetailsResponse>

    /**
     * photos defaults to an empty list, so a save can be sent without any image files.
     */
    suspend fun saveWeightAndHeight(
        body: SaveHeightAndWeightRequestBody,
        photos: List<File> = emptyList()
    ):Resource<SetBmiResponse>

}
