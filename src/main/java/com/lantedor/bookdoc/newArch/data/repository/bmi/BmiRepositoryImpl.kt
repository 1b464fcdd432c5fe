/*
 * Implements BmiRepository by forwarding every call to the injected BMIDataSource and wrapping the
 * returned value with convertToLiveData inherited from RxToLiveDataConverterRepository. Both
 * history methods share one data-source call and differ only in a fixed type string.
 */
package com.lantedor.bookdoc.newArch.data.repository.bmi

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.BMI.BMIDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse
import javax.inject.Inject

class BmiRepositoryImpl @Inject constructor(private val bmiDataSource: BMIDataSource) :
    RxToLiveDataConverterRepository(), BmiRepository {

    override fun getBmiHistory(page: Int, per: Int):LiveData<Resource<BmiSummary>>{
        // Same call as getWeightHistory but with "bmi" as the third argument. Page and per pass
        // through unchanged, so page 2 and per 10 become (2, 10, "bmi").
        return convertToLiveData(bmiDataSource.getBMIHistorySummary(page,per,"bmi"))
    }

    override fun getWeightHistory(page: Int, per: Int):LiveData<Resource<BmiSummary>>{
        return convertToLiveData(bmiDataSource.getBMIHistorySummary(page,per,"weight"))
    }

    override fun getBMIMetaData(date: String?): LiveData<Resource<BmiSummary.BmiMetadata>>{
        // A null date is forwarded as null, and no default date is substituted here.
        return convertToLiveData(bmiDataSource.getBMIHistoryMetaData(date))

    }

    override fun saveWeightAndHeight(saveHeightAndWeightRequestBody: SaveHeightAndWeightRequestBody): LiveData<Resource<SetBmiResponse>>{
        return convertToLiveData(bmiDataSource.saveWeightAndHeight(saveHeightAndWeightRequestBody))
    }
}
