/*
 * Adds one more forwarding layer over MentalHealthContainerDataSource, with the same methods and
 * signatures. Calls therefore travel from this factory through the data source to the Retrofit
 * interface. Each method returns the data source's Single as it is, so subscription timing,
 * threads and Response checks are all left to the caller. Only the single injected data source is
 * ever used, so no source is chosen at runtime.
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
 * The data source arrives by injection. Keeping the method list identical to it means any new
 * endpoint needs a matching method at every layer.
 */
class MentalHealthContainerDataSourceFactory @Inject constructor(private val mentalHealthDataSource: MentalHealthContainerDataSource) {

    fun submitNewMood(body: NewMentalMoodRequest): Single<Response<MentalHealthMood>> =
        mentalHealthDataSource.submitNewMood(body)

    /**
     * The id and body are passed through in the same order. Swapping them would not compile, since
     * the body type differs.
     */
    fun editMood(id : String,body: NewMentalMoodRequest): Single<Response<MentalHealthMood>> =
        mentalHealthDataSource.editMood(id,body)

    /**
     * The range strings reach the query parameters untouched, so an empty or reversed range is
     * sent as is.
     */
    fun getMoods(from: String, to: String): Single<Response<MentalHealthMoodsResponse>> =
        mentalHealthDataSource.getMoods(from, to)

    fun getStats(year: String, month: String): Single<Response<MentalHealthStatsResponse>> =
        mentalHealthDataSource.getStats(year, month)

    fun getAssessments(): Single<Response<AssessmentsResponse>> =
        mentalHealthDataSource.getAssessments()

    /**
     * The request object goes to the server as the POST body. The reply is parsed as a single
     * Assessment, not a list.
     */
    fun submitAssessments(request: AssessmentRequest): Single<Response<Assessment>> =
        mentalHealthDataSource.submitAssessments(request)

    fun getReminders(): Single<Response<MentalHealthReminderResponse>> =
        mentalHealthDataSource.getReminders()

    /**
     * Marks one reminder read using only its id. The returned Single does nothing until
     * subscribed.
     */
    fun readReminder(id : String): Single<Response<MentalHealthReadResponse>> =
        mentalHealthDataSource.readReminder(id)

    fun getArticles(): Single<Response<MentalHealthArticlesResponse>> =
        mentalHealthDataSource.getArticles()

    /**
     * The Long id is substituted into the article path, e.g. 15 becomes .../health_tips/15.
     */
    fun getMentalArticleDetails(id: Long): Single<Response<MentalHealthArticle>> =
        mentalHealthDataSource.getMentalArticleDetails(id)

    fun getMobileAdvertisements(): Single<Response<AdvertisementsResponse>> =
        mentalHealthDataSource.getMobileAdvertisements()

}
