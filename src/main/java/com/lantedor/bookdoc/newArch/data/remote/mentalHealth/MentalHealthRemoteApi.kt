/*
 * Declares the HTTP endpoints for moods, stress assessments, reminders, health-tip articles and
 * mobile advertisements as a Retrofit interface. Each method returns an RxJava3 Single of the raw
 * Response. Every path except the advertisements one is a full absolute URL, which Retrofit uses
 * in place of the configured base URL. The advertisements path is relative and so resolves against
 * whatever base URL the Retrofit instance is built with.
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MentalHealthRemoteApi {

    @POST("https://api.wellness-app.example/api/moods")
    fun submitNewMood(@Body body : NewMentalMoodRequest): Single<Response<MentalHealthMood>>

    /**
     * Retrofit puts the URL-encoded id in place of {id}. The body holds the new mood fields, in
     * the same request type used to create a mood.
     */
    @PATCH("https://api.wellness-app.example/api/moods/{id}")
    fun editMood(@Path(value = "id") id : String,@Body body : NewMentalMoodRequest): Single<Response<MentalHealthMood>>

    /**
     * Both values become query parameters, e.g. from="a", to="b" gives ...moods?from=a&to=b.
     */
    @GET("https://api.wellness-app.example/api/moods")
    fun getMoods(
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<Response<MentalHealthMoodsResponse>>

    @GET("https://api.wellness-app.example/api/moods/stats")
    fun getStats(
        @Query("year") year: String,
        @Query("month") month: String
    ): Single<Response<MentalHealthStatsResponse>>

    /**
     * The same path serves both reads and submissions. Only the HTTP method tells them apart.
     */
    @GET("https://api.wellness-app.example/api/stress_assessments")
    fun getAssessments(): Single<Response<AssessmentsResponse>>

    @POST("https://api.wellness-app.example/api/stress_assessments")
    fun submitAssessments(@Body body : AssessmentRequest): Single<Response<Assessment>>

    @GET("https://api.wellness-app.example/api/mental_health_reminders")
    fun getReminders(): Single<Response<MentalHealthReminderResponse>>

    /**
     * A PATCH without a body: the id and the trailing /read segment are all the server receives.
     */
    @PATCH("https://api.wellness-app.example/api/mental_health_reminders/{id}/read")
    fun readReminder(@Path(value = "id") id: String): Single<Response<MentalHealthReadResponse>>

    /**
     * The fixed query in the URL stays, and Retrofit appends per_page after it. A Kotlin call with
     * no argument sends ...health_tips?chat_category_id=4&per_page=100.
     */
    @GET("https://api.wellness-app.example/api/health_tips?chat_category_id=4")
    fun getArticles(
        @Query("per_page") perPage: Int = 100
    ): Single<Response<MentalHealthArticlesResponse>>

    @GET("https://api.wellness-app.example/api/health_tips/{id}")
    fun getMentalArticleDetails(@Path(value = "id") id : Long): Single<Response<MentalHealthArticle>>


    /**
     * This relative path is the only one that depends on the Retrofit base URL, so changing that
     * base URL moves this call and no other.
     */
    @GET("mobile_advertisements")
    fun getMobileAdvertisements(): Single<Response<AdvertisementsResponse>>
}
