/*
 * Wraps two remote APIs behind suspend calls for activity history, challenge steps and step
 * appeals. Each call hands back the raw Retrofit Response, so callers decide how to treat HTTP
 * errors and bodies. Only challenge steps go through RemoteService; every other call uses
 * ActivDetailsRemoteApiV2. The only request building happens in submitStepAppeal, which turns its
 * inputs into multipart parts.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.activ.details.remote.ActivDetailStepsAppeal
import com.lantedor.newArch.features.activ.details.remote.ActivDetailsRemoteApiV2
import com.lantedor.newArch.features.activ.details.remote.PostStepsAppealResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealGuideResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealListByIdResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealListResponse
import com.lantedor.newArch.utils.convertToMultiPart
import java.io.File
import javax.inject.Inject
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ActivDetailsDataSource @Inject constructor(
    private val remoteService: RemoteService,
    private val remoteApiV2: ActivDetailsRemoteApiV2
) {
    suspend fun getActivDetails(
        type: String,
        fromDate: String,
        toDate: String
    ): Response<ActivDetailHistoryResponse> {
        return remoteApiV2.getActivDetails(type, fromDate, toDate)
    }

    /**
     * The challenge id and month bounds are passed through unchanged; no format is checked here.
     */
    suspend fun getChallengeStepDetails(
        challengeId: Int,
        fromMonth: String,
        toMonth: String,
    ): Response<List<ActivDetailHistory>> {
        return remoteService.getChallengeSteps(challengeId, fromMonth, toMonth)
    }

    suspend fun getStepAppeal(
        stepDetailsId: Int
    ): Response<ActivDetailStepsAppeal> {
        return remoteApiV2.getStepAppeal(stepDetailsId)
    }

    suspend fun submitStepAppeal(
        stepDetailsId: Int,
        photos: List<File>,
        remarks: String?
    ): Response<PostStepsAppealResponse> {
        // A null remark is sent as an empty text/plain part, and each photo becomes a part named
        // images[], so an empty list uploads no images but still posts the remark.
        return remoteApiV2.postStepAppeal(
            stepDetailsId,
            remarks.orEmpty().toRequestBody("text/plain".toMediaType()),
            photos.map { it.convertToMultiPart("images[]") }
        )
    }

    /**
     * The page number is forwarded as given, for paging through the appeals of one status.
     */
    suspend fun getStepAppealList(
        status: String,
        page: Int
    ): Response<StepAppealListResponse> {
        return remoteApiV2.getStepAppealList(status, page)
    }

    suspend fun getStepAppealListById(
        stepsDetailId: Int,
    ): Response<StepAppealListByIdResponse> {
        return remoteApiV2.getStepAppealListById(stepsDetailId)
    }

    suspend fun getStepAppealGuide(): Response<StepAppealGuideResponse> {
        return remoteApiV2.getStepAppealGuide()
    }

}
