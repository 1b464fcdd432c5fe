/*
 * Gathers the mental-health calls behind one injected class and sends each to either the first or
 * the second API version. Emotions, new and updated moods, and assessments go through the second
 * version; everything else goes through the first. Articles and advertisements return RxJava
 * Singles, which do nothing until subscribed. Every other call suspends and returns a Retrofit
 * Response for the caller to check. Apart from the assessment filter and the submission wrapping,
 * arguments pass through unchanged.
 */
package com.lantedor.newArch.data.remote.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthUpdateMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthArticlesResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthStatsResponse
import com.lantedor.newArch.data.remote.models.response.NewAssessment
import com.lantedor.newArch.data.remote.models.response.NewAssessmentRequestBody
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentSubmission
import com.lantedor.newArch.features.mentalHealth.assessment.StressType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class MentalHealthDataSource @Inject constructor(
    private val remoteApi: MentalHealthRemoteApi,
    private val remoteApiV2: MentalHealthRemoteApiV2
) {

    fun getArticles(): Single<Response<MentalHealthArticlesResponse>> = remoteApi.getArticles()

    fun getMobileAdvertisements() = remoteApi.getMobileAdvertisements()

    suspend fun getEmotions() = remoteApiV2.getEmotions()

    suspend fun getMood(moodId: Int) = remoteApi.getMood(moodId)

    suspend fun postNewMood(requestBody: MentalHealthMoodRequest) =
        remoteApiV2.postNewMood(requestBody)

    suspend fun updateMood(moodId: Int, request: MentalHealthUpdateMoodRequest) =
        remoteApiV2.updateMood(moodId, request)

    /**
     * Always asks for page 1, so only the first perPage moods come back; paging goes through
     * LoggedMoodDataSource instead.
     */
    suspend fun getLoggedMoods(
        perPage: Int
    ) =
        remoteApi.getLoggedMoods(perPage, page = 1)

    suspend fun getMonthlyMoodStats(year: Int, month: Int): Response<MentalHealthStatsResponse> =
        remoteApi.getMonthlyMoodStats(year, month)

    /**
     * A null assessmentType leaves the type filter out of the query.
     */
    suspend fun getAssessments(
        perPage: Int,
        page: Int,
        locale: String,
        assessmentType: AssessmentSubmission<StressType>? = null
    ) =
        remoteApiV2.getAssessments(perPage, page, locale, assessmentType?.assessmentFilter)

    /**
     * The arguments go into NewAssessment by position, so their order must match its constructor:
     * stress type, score, then type.
     */
    suspend fun submitAssessments(
        stressType: String,
        score: Int,
        type: String
    ) =
        remoteApiV2.submitAssessments(
            NewAssessmentRequestBody(
                NewAssessment(
                    stressType,
                    score,
                    type
                )
            )
        )
    suspend fun getMentalHealthCoach() = remoteApi.getMentalHealthCoach()
}
