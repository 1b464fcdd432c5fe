/*
 * Exposes the activity-details and step-appeal calls as suspend functions that forward their
 * arguments unchanged to ActivDetailsDataSource. Each result is converted with toResource, so
 * callers receive a Resource wrapper instead of the raw data source result. The class keeps no
 * state of its own beyond the injected data source.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.activ.details.remote.ActivDetailStepsAppeal
import com.lantedor.newArch.features.activ.details.remote.PostStepsAppealResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealGuideResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealListByIdResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealListResponse
import com.lantedor.newArch.utils.toResource

import java.io.File

import javax.inject.Inject

class ActivDetailsRepository @Inject constructor(
    private val dataSource: ActivDetailsDataSource,
) : RxToLiveDataConverterRepository() {
    suspend fun getActivDetails(type: String, fromDate: String, toDate: String): Resource<ActivDetailHistoryResponse> {
        return dataSource.getActivDetails(type, fromDate, toDate).toResource()
    }

    /**
     * Calls the data source's step-specific challenge endpoint and yields a plain list of history
     * entries rather than a history response.
     */
    suspend fun getChallengeActivDetails(challengeId: Int, fromMonth: String, toMonth: String): Resource<List<ActivDetailHistory>> {
        return dataSource.getChallengeStepDetails(challengeId, fromMonth, toMonth).toResource()
    }

    suspend fun getStepAppeal(stepDetailsId: Int): Resource<ActivDetailStepsAppeal> {
        return dataSource.getStepAppeal(stepDetailsId).toResource()
    }

    /**
     * Photos and the nullable remarks are passed as given; no files are read or checked here.
     */
    suspend fun submitStepAppeal(stepDetailsId: Int, photos: List<File>, remarks: String?): Resource<PostStepsAppealResponse> {
        return dataSource.submitStepAppeal(stepDetailsId, photos, remarks).toResource()
    }

    /**
     * Status is a free string and page a page number, both forwarded without validation.
     */
    suspend fun getStepAppealList(status: String, page: Int): Resource<StepAppealListResponse> {
        return dataSource.getStepAppealList(status, page).toResource()
    }

    /**
     * Returns a list response for a step-detail id, whereas getStepAppeal returns a single appeal.
     */
    suspend fun getStepAppealListById(stepsDetailId: Int): Resource<StepAppealListByIdResponse> {
        return dataSource.getStepAppealListById(stepsDetailId).toResource()
    }

    suspend fun getStepAppealGuide(): Resource<StepAppealGuideResponse>{
        return dataSource.getStepAppealGuide().toResource()
    }

}
