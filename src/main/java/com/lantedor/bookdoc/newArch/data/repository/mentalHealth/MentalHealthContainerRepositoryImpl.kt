/*
 * Wraps each mental-health request of the data source factory so callers receive it as LiveData of
 * Resource, passing arguments through unchanged and converting the result with convertToLiveData
 * from the parent class. The one exception reads mental-health info as a Flow from the user info
 * repository. The two injected dependencies are the only state, and no method depends on another
 * having run first.
 */
package com.lantedor.bookdoc.newArch.data.repository.mentalHealth

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.data.remote.models.request.NewMentalMoodRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.AdvertisementsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.Assessment
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthArticle
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthArticlesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthMoodsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthReadResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthReminderResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthStatsResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Built by injection with both dependencies; extending RxToLiveDataConverterRepository is what
 * supplies convertToLiveData to every LiveData method below.
 */
class MentalHealthContainerRepositoryImpl @Inject constructor(
    private val dataSourceFactory: MentalHealthContainerDataSourceFactory,
    private val userInfoRepository: UserInfoRepository
) : RxToLiveDataConverterRepository() {

    /**
     * The bare mood is wrapped in NewMentalMoodRequest before it is sent, while the emitted value
     * is typed as a bare MentalHealthMood.
     */
    fun submitNewMood(body: MentalHealthMood): LiveData<Resource<MentalHealthMood>> {
        return convertToLiveData(dataSourceFactory.submitNewMood(NewMentalMoodRequest(body)))
    }

    fun editMood(
        id: String,
        body: MentalHealthMood
    ): LiveData<Resource<MentalHealthMood>> {
        // Same wrapping as submitNewMood; id selects the mood to change and is passed through
        // without checks.
        return convertToLiveData(
            dataSourceFactory.editMood(
                id, NewMentalMoodRequest(body)
            )
        )
    }

    /**
     * Both bounds are forwarded as strings with no parsing or validation here, so their format is
     * whatever the data source accepts.
     */
    fun getMoods(from: String, to: String): LiveData<Resource<MentalHealthMoodsResponse>> {
        return convertToLiveData(dataSourceFactory.getMoods(from, to))
    }

    /**
     * Year and month travel as strings too, untouched by this class.
     */
    fun getStats(year: String, month: String): LiveData<Resource<MentalHealthStatsResponse>> {
        return convertToLiveData(dataSourceFactory.getStats(year, month))
    }

    fun getAssessments(): LiveData<Resource<AssessmentsResponse>> {
        return convertToLiveData(dataSourceFactory.getAssessments())
    }

    fun submitAssessments(request: AssessmentRequest): LiveData<Resource<Assessment>> {
        return convertToLiveData(dataSourceFactory.submitAssessments(request))
    }

    fun getReminders(): LiveData<Resource<MentalHealthReminderResponse>> {
        return convertToLiveData(dataSourceFactory.getReminders())
    }

    fun readReminder(id: String): LiveData<Resource<MentalHealthReadResponse>> {
        return convertToLiveData(dataSourceFactory.readReminder(id))
    }

    fun getArticles(): LiveData<Resource<MentalHealthArticlesResponse>> {
        return convertToLiveData(dataSourceFactory.getArticles())
    }

    /**
     * Unlike the ids taken by readReminder and editMood, this id is a Long.
     */
    fun getMentalArticleDetails(id: Long): LiveData<Resource<MentalHealthArticle>> {
        return convertToLiveData(dataSourceFactory.getMentalArticleDetails(id))
    }

    fun getMobileAdvertisements(): LiveData<Resource<AdvertisementsResponse>> {
        return convertToLiveData(dataSourceFactory.getMobileAdvertisements())
    }

    /**
     * Bypasses the data source factory and convertToLiveData, handing back the Flow from the user
     * info repository, so callers collect it instead of observing LiveData.
     */
    fun getMentalHealthInfo(): Flow<MentalHealthInfo> {
        return userInfoRepository.getMentalHealthDialogInfo()
    }

}
