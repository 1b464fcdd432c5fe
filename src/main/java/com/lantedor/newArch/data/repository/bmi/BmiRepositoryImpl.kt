/*
 * Serves BMI and weight data by forwarding every request to the injected BmiDataSource. Methods
 * come in two styles: the LiveData ones pass the data source's result through the inherited
 * convertToLiveData helper, and the suspend ones return a Resource built with toResource. Only
 * saveWeightAndHeight and getBmiDetails switch to the IO dispatcher themselves.
 */
package com.lantedor.newArch.data.repository.bmi

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.bmi.BmiDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BmiRepositoryImpl @Inject constructor(val bmiDataSource: BmiDataSource) :
    RxToLiveDataConverterRepository(), BmiRepository {

    /**
     * Uses the same summary call as getWeightHistory and differs only in passing "bmi" as the
     * third argument.
     */
    override fun getBmiHistory(page: Int, per: Int): LiveData<Resource<BmiSummary>> {
        return convertToLiveData(bmiDataSource.getBMIHistorySummary(page, per, "bmi"))
    }

    override fun getWeightHistory(page: Int, per: Int): LiveData<Resource<BmiSummary>> {
        return convertToLiveData(bmiDataSource.getBMIHistorySummary(page, per, "weight"))
    }

    /**
     * A null date is passed through to the data source unchanged.
     */
    override fun getBMIMetaData(date: String?): LiveData<Resource<BmiSummary.BmiMetadata>> {
        return convertToLiveData(bmiDataSource.getBMIHistoryMetaData(date))
    }

    /**
     * No withContext here, so this runs on the caller's dispatcher.
     */
    override suspend fun getBMIMetaDataV2(date: String?): Resource<BmiSummary.BmiMetadata> {
        return bmiDataSource.getBMIHistoryMetaDataV2(date).toResource()
    }

    override suspend fun saveWeightAndHeight(body: SaveHeightAndWeightRequestBody, photos: List<File>): Resource<SetBmiResponse> {
        return withContext(Dispatchers.IO){
            // An empty list uses the call without photos, so no photo upload is made.
            if(photos.isEmpty())
            bmiDataSource.saveWeightAndHeight(body).toResource()
            else
            bmiDataSource.saveWeightAndHeightWithPhotos(body, photos).toResource()
        }
    }

    override suspend fun getBmiDetails(date: LocalDate): Resource<BmiDetailsResponse> {
        return withContext(Dispatchers.IO){
            bmiDataSource.getBmiDetails(date).toResource()
        }
    }

    /**
     * Returns one Resource, not a stream, and always asks for the "bmi" summary.
     */
    override suspend fun getBMIHistorySummaryV2Flow(
        page: Int,
        per: Int,
    ): Resource<BmiSummary> {
        return bmiDataSource.getBMIHistorySummaryV2Flow(page,per, "bmi").toResource()
    }
}
