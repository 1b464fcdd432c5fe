/*
 * Declares the Retrofit endpoints for award-point history and step appeals: listing the history,
 * fetching, submitting and listing appeals, and loading the appeal guide. Each call is a suspend
 * function that returns a Retrofit Response, so callers check the status and body themselves.
 */
package com.lantedor.newArch.features.activ.details.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivDetailsRemoteApiV2 {

    /**
     * Retrofit leaves null query arguments out of the URL, so passing no type, from or to drops
     * that filter.
     */
    @GET("user_award_point_histories")
    suspend fun getActivDetails(
        @Query("type") type: String? = null,
        @Query("from") fromDate: String? = null,
        @Query("to") toDate: String? = null
    ): Response<ActivDetailHistoryResponse>

    @GET("user_award_point_histories/{id}/step_appeal")
    suspend fun getStepAppeal(
        @Path("id") stepDetailsId: Int
    ): Response<ActivDetailStepsAppeal>

    /**
     * Sent as multipart, with the note as a named text part and the images as prebuilt parts;
     * stepDetailsId fills {id}.
     */
    @Multipart
    @POST("user_award_point_histories/{id}/submit_appeal")
    suspend fun postStepAppeal(
        @Path("id") stepDetailsId: Int,
        @Part("note") note: RequestBody?,
        @Part images: List<MultipartBody.Part>?
    ): Response<PostStepsAppealResponse>

    @GET("user_award_point_histories/step_appeal_list")
    suspend fun getStepAppealList(
        @Query("status") status: String? = null,
        @Query("page") page: Int
    ): Response<StepAppealListResponse>

    @GET("user_award_point_histories/step_appeal_guide")
    suspend fun getStepAppealGuide(): Response<StepAppealGuideResponse>

    /**
     * Витягуємо повний список повідомлень про корегування кроків за id запису за КОК кроків
     */
    @GET("user_award_point_histories/{id}/step_appeal_list")
    suspend fun getStepAppealListById(
        @Path("id") stepDetailsId: Int
    ): Response<StepAppealListByIdResponse>

}
