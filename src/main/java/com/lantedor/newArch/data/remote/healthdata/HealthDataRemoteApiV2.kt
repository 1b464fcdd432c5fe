/*
 * Declares the V2 health endpoints for Retrofit, mostly as suspend functions that return the
 * Response once the call completes inside a coroutine. It covers summaries, paged entry queries,
 * entry writes, a Google Health auth code exchange and challenge metric submission.
 */
package com.lantedor.newArch.data.remote.healthdata

import com.lantedor.newArch.data.remote.models.request.EntryRequest
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.GoogleHealthAuthResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthDataRemoteApiV2 {
    @GET("health_data_summary")
    suspend fun getSummary(): Response<HealthDataSummaryResponse>

    /**
     * The first argument, named date, is sent as the type query parameter. page and perPage
     * default to null, and Retrofit drops null query parameters, so a caller that passes neither
     * sends no paging values.
     */
    @GET("health_data_entries")
    suspend fun getEntriesSummary(
        @Query("type") date: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): Response<HealthDataResponseV2>

    @POST("health_data_entries")
    suspend fun createEntryFlow(
        @Body request: EntryRequest
    ): Response<HealthDataEntrySummaryResponse>

    @PATCH("health_data_entries/{id}")
    suspend fun updateEntryFlow(
        @Path("id") id: Int,
        @Body request: EntryRequest
    ): Response<HealthDataEntrySummaryResponse>

    @POST("health_data_summary")
    suspend fun createSummary(): Response<HealthDataSummaryResponse>

    /**
     * The only non-suspend method here returns a Single, which needs an RxJava call adapter on the
     * Retrofit instance that builds this interface; the code travels as a query parameter of a
     * GET.
     */
    @GET("google_health_auths/access_token")
    fun exchangeGoogleHealthAuthCode(@Query("code") code: String): Single<Response<GoogleHealthAuthResponse>>

    /**
     * The challenge id fills the challenge_id path segment, and the metrics travel in the request
     * body.
     */
    @POST("challenges/{challenge_id}/user_challenges/submit_health_metrics")
    suspend fun submitHealthMetricsForUserChallenges(
        @Path("challenge_id") challengeId: Int,
        @Body request: UserChallengeHealthMetricsRequest
    ): Response<UserChallengeHealthMetricsResponse>
}
