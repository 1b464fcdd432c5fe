/*
 * Gives the mental-health screens one entry point over a remote data source and the user-info
 * repository. Two calls pass data-source results to the inherited convertToLiveData and return
 * LiveData. One call returns a Flow straight from UserInfoRepository. The rest are suspend
 * functions that wrap each data-source result with toResource. The class keeps no state beyond its
 * two injected dependencies, so its calls need no particular order.
 */
package com.lantedor.newArch.data.repository.mentalHealth

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.local.models.MentalHealthInfo
import com.lantedor.newArch.data.remote.BackendLocale
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthDataSource
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthUpdateMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthArticlesResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthStatsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthUserMoodsResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AdvertisementsResponse
import com.lantedor.newArch.data.remote.models.response.Assessment
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentSubmission
import com.lantedor.newArch.features.mentalHealth.assessment.StressType
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MentalHealthRepository @Inject constructor(
    private val dataSource: MentalHealthDataSource,
    private val userInfoRepository: UserInfoRepository,
) : RxToLiveDataConverterRepository() {
    /**
     * The caller observes the returned LiveData instead of awaiting a value;
     * getMobileAdvertisements below follows the same path.
     */
    fun getArticles(): LiveData<Resource<MentalHealthArticlesResponse>> =
        convertToLiveData(dataSource.getArticles())

    fun getMobileAdvertisements(): LiveData<Resource<AdvertisementsResponse>> =
        convertToLiveData(dataSource.getMobileAdvertisements())

    /**
     * This reads from UserInfoRepository, not the data source, and applies no Resource wrapping.
     */
    fun getMentalHealthInfo(): Flow<MentalHealthInfo> = userInfoRepository.getMentalHealthDialogInfo()

    /**
     * The mood questions come from the emotions endpoint; toResource turns that call's result into
     * the Resource the caller checks.
     */
    suspend fun getMentalHealthMoodQuestions(): Resource<MentalHealthEmotionsResponse> =
        dataSource.getEmotions().toResource()

    suspend fun getMood(moodId: Int): Resource<MentalHealthMoodResponse> =
        dataSource.getMood(moodId).toResource()

    /**
     * The request body is passed through unchanged; this layer adds no validation.
     */
    suspend fun postNewMood(requestBody: MentalHealthMoodRequest): Resource<MentalHealthMoodResponse> =
        dataSource.postNewMood(requestBody).toResource()

    /**
     * moodId picks the existing mood and the body carries the changes; both go to the data source
     * as given.
     */
    suspend fun updateMood(
        moodId: Int,
        requestBody: MentalHealthUpdateMoodRequest,
    ): Resource<MentalHealthMoodResponse> =
        dataSource.updateMood(moodId, requestBody).toResource()

    /**
     * With no argument this asks for 3 logged moods per page; getLoggedMoods(10) asks for 10.
     */
    suspend fun getLoggedMoods(perPage: Int = 3): Resource<MentalHealthUserMoodsResponse> =
        dataSource.getLoggedMoods(perPage).toResource()

    /**
     * year and month are forwarded as given; this layer checks neither range.
     */
    suspend fun getMonthlyMoodStats(year: Int, month: Int): Resource<MentalHealthStatsResponse> =
        dataSource.getMonthlyMoodStats(year, month).toResource()

    /**
     * The defaults ask for page 1 with 10 items in English. The locale enum is reduced to its
     * value property before the call, and a null assessmentType is forwarded as null.
     */
    suspend fun getAssessments(
        perPage: Int = 10,
        page: Int = 1,
        locale: BackendLocale = BackendLocale.ENGLISH,
        assessmentType: AssessmentSubmission<StressType>? = null,
    ): Resource<AssessmentsResponse> =
        dataSource.getAssessments(perPage, page, locale.value, assessmentType).toResource()

    /**
     * A successful submission may still carry no body: Resource.Success holds a nullable value.
     */
    suspend fun submitAssessments(
        stressType: String,
        score: Int,
        type: String,
    ): Resource<Assessment> =
        dataSource.submitAssessments(stressType, score, type).toResource()

    /**
     * Each call makes a fresh data-source request for the coach chat session; nothing is cached
     * here.
     */
    suspend fun getMentalHealthCoach(): Resource<ChatSessionResponse> =
        dataSource.getMentalHealthCoach().toResource()
}
