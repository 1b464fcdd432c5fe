/*
 * Passes each mental health call straight to the injected MentalHealthRemoteApi and returns the
 * API's Single unchanged. It adds no caching, mapping, threading or error handling. Because each
 * result is a Retrofit Response, a non-2xx reply still arrives as a successful emission. Callers
 * must check isSuccessful() and the nullable body themselves.
 */
package com.lantedor.bookdoc.newArch.data.remote.mentalHealth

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

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

/**
 * The API instance comes from dependency injection. This class holds no other state, so one
 * instance can serve any number of callers.
 */
class MentalHealthContainerDataSource @Inject constructor(private val mentalHealthRemoteApi: MentalHealthRemoteApi) {

    fun submitNewMood(body: NewMentalMoodRequest): Single<Response<MentalHealthMood>> =
        mentalHealthRemoteApi.submitNewMood(body)

    /**
     * The id is forwarded to the API's path placeholder and the body is sent as the PATCH payload.
     */
    fun editMood(id : String,body: NewMentalMoodRequest): Single<Response<MentalHealthMood>> =
        mentalHealthRemoteApi.editMood(id,body)

    /**
     * The from and to strings are forwarded verbatim as query values with no format or order
     * check, so any date format the server expects must already be applied by the caller.
     */
    fun getMoods(from: String, to: String): Single<Response<MentalHealthMoodsResponse>> =
        mentalHealthRemoteApi.getMoods(from, to)

    /**
     * Year and month are strings here, so a caller can pass either "3" or "03"; whichever form it
     * sends goes to the server unchanged.
     */
    fun getStats(year: String, month: String): Single<Response<MentalHealthStatsResponse>> =
        mentalHealthRemoteApi.getStats(year, month)

    fun getAssessments(): Single<Response<AssessmentsResponse>> =
        mentalHealthRemoteApi.getAssessments()

    fun submitAssessments(request: AssessmentRequest): Single<Response<Assessment>> =
        mentalHealthRemoteApi.submitAssessments(request)

    fun getReminders(): Single<Response<MentalHealthReminderResponse>> =
        mentalHealthRemoteApi.getReminders()

    /**
     * No body is sent. Only the id in the path says which reminder is marked read.
     */
    fun readReminder(id: String): Single<Response<MentalHealthReadResponse>> =
        mentalHealthRemoteApi.readReminder(id)

    /**
     * No page size is passed, so the API's default of 100 is used.
     */
    fun getArticles(): Single<Response<MentalHealthArticlesResponse>> =
        mentalHealthRemoteApi.getArticles()

    /**
     * The article id is a Long here, while mood and reminder ids are Strings.
     */
    fun getMentalArticleDetails(id: Long): Single<Response<MentalHealthArticle>> =
        mentalHealthRemoteApi.getMentalArticleDetails(id)

    fun getMobileAdvertisements(): Single<Response<AdvertisementsResponse>> =
        mentalHealthRemoteApi.getMobileAdvertisements()

}
