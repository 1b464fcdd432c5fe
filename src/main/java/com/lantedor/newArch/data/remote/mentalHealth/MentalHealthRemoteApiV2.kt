/*
 * Declares the second-version Retrofit endpoints: emotions, creating and updating moods, and
 * listing and submitting stress assessments. Every method suspends and returns a Response. Each
 * one mirrors a method of MentalHealthRemoteApi with the same path, so the interface a call goes
 * through decides only the headers sent and the Retrofit instance used.
 */
package com.lantedor.newArch.data.remote.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthUpdateMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.response.Assessment
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.newArch.data.remote.models.response.NewAssessmentRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MentalHealthRemoteApiV2 {

    @GET("emotions")
    suspend fun getEmotions(): Response<MentalHealthEmotionsResponse>

    @Headers("Accept: application/laelia.v2")
    @PATCH("moods/{id}")
    suspend fun updateMood(
        @Path("id") moodId: Int,
        @Body body: MentalHealthUpdateMoodRequest
    ): Response<MentalHealthMoodResponse>

    @Headers("Accept: application/laelia.v2")
    @POST("moods")
    suspend fun postNewMood(@Body body: MentalHealthMoodRequest): Response<MentalHealthMoodResponse>

    /**
     * This sends no versioned Accept header, which is its one difference from the first version's
     * getAssessments; both AssessmentsDataSource and MentalHealthDataSource use this one.
     */
    @GET("stress_assessments")
    suspend fun getAssessments(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("locale") locale: String,
        @Query("assessment_type") assessmentType: String?
    ): Response<AssessmentsResponse>

    @POST("stress_assessments")
    suspend fun submitAssessments(@Body body: NewAssessmentRequestBody): Response<Assessment>
}
