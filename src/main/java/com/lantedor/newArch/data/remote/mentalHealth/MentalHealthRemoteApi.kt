/*
 * Declares the first-version Retrofit endpoints for mental-health content: articles,
 * advertisements, emotions, moods with their monthly stats, stress assessments and the coach chat
 * session. Paths are relative to the base URL of the Retrofit instance that builds this interface.
 * Articles and advertisements return RxJava Singles; the rest are suspend functions returning
 * Response. An HTTP error status therefore comes back as a result to check rather than as an
 * exception, though network failures still throw. Only the mood and assessment-list calls carry
 * the versioned Accept header.
 */
package com.lantedor.newArch.data.remote.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthUpdateMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthArticlesResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthStatsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthUserMoodsResponse
import com.lantedor.newArch.data.remote.models.response.AdvertisementsResponse
import com.lantedor.newArch.data.remote.models.response.Assessment
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.NewAssessmentRequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MentalHealthRemoteApi {
    /**
     * Both query values have defaults, so a bare call asks for up to 100 tips in category 4;
     * MentalHealthDataSource never overrides them.
     */
    @GET("health_tips")
    fun getArticles(
        @Query("per_page") perPage: Int = 100,
        @Query("chat_category_id") categoryId: Int = 4
    ): Single<Response<MentalHealthArticlesResponse>>

    @GET("mobile_advertisements")
    fun getMobileAdvertisements(): Single<Response<AdvertisementsResponse>>

    @GET("emotions")
    suspend fun getEmotions(): Response<MentalHealthEmotionsResponse>

    /**
     * The id fills the {id} path segment, so moodId 42 requests moods/42.
     */
    @GET("moods/{id}")
    @Headers("Accept: application/laelia.v2")
    suspend fun getMood(@Path("id") moodId: Int): Response<MentalHealthMoodResponse>

    /**
     * This has the same path and header as the second version's updateMood, which
     * MentalHealthDataSource calls instead.
     */
    @Headers("Accept: application/laelia.v2")
    @PATCH("moods/{id}")
    suspend fun updateMood(
        @Path("id") moodId: Int,
        @Body body: MentalHealthUpdateMoodRequest
    ): Response<MentalHealthMoodResponse>

    @Headers("Accept: application/laelia.v2")
    @POST("moods")
    suspend fun postNewMood(@Body body: MentalHealthMoodRequest): Response<MentalHealthMoodResponse>

    @GET("moods")
    @Headers("Accept: application/laelia.v2")
    suspend fun getLoggedMoods(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Response<MentalHealthUserMoodsResponse>

    @GET("moods/stats")
    @Headers("Accept: application/laelia.v2")
    suspend fun getMonthlyMoodStats(
        @Query("year") year: Int,
        @Query("month") month: Int
    ): Response<MentalHealthStatsResponse>

    /**
     * Unlike the second version's getAssessments, this one sends the versioned Accept header; a
     * null assessmentType is omitted from the query.
     */
    @GET("stress_assessments")
    @Headers("Accept: application/laelia.v2")
    suspend fun getAssessments(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("locale") locale: String,
        @Query("assessment_type") assessmentType: String?
    ): Response<AssessmentsResponse>

    /**
     * This is posted without the versioned Accept header, unlike the assessment list above.
     */
    @POST("stress_assessments")
    suspend fun submitAssessments(@Body body: NewAssessmentRequestBody): Response<Assessment>

    @GET("chat_sessions/mental_health_coach_info")
    suspend fun getMentalHealthCoach(): Response<ChatSessionResponse>
}
