/*
 * Declares BMI and weight data operations: paged history, metadata for an optional date, and
 * saving height and weight, all as LiveData of Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.bmi

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse

interface BmiRepository {

    fun getBmiHistory(page: Int, per: Int):LiveData<Resource<BmiSummary>>
    fun getWeightHistory(page: Int, per: Int):LiveData<Resource<BmiSummary>>
    /**
     * date defaults to null here, and the implementation's override inherits that default.
     */
    fun getBMIMetaData(date: String? = null):LiveData<Resource<BmiSummary.BmiMetadata>>
    fun saveWeightAndHeight(saveHeightAndWeightRequestBody: SaveHeightAndWeightRequestBody): LiveData<Resource<SetBmiResponse>>

}
