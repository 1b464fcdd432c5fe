/*
 * Retrofit service for the on-demand teleconsult REST endpoints, with paths resolved against the
 * base URL of the Retrofit instance that builds it. Every method is a suspend function returning
 * Response, so a non-2xx reply comes back as a Response with isSuccessful false rather than as an
 * exception, while network failures still throw. Request and response bodies go through whatever
 * converter that Retrofit instance has.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandCancellationRequest
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OnDemandRemoteApi {
    @GET("teleconsult_on_demands/cancellation_reasons")
    suspend fun getCancellationReasons(): Response<OnDemandCancellationReasonsResponse>

    /**
     * The coordinates go in the query string, so latitude 3.1 and longitude 101.6 request
     * teleconsult_on_demands?latitude=3.1&longitude=101.6.
     */
    @GET("teleconsult_on_demands")
    suspend fun getOnDemandInfo(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
    ): Response<OnDemandInfoJsonResponse>

    @GET("teleconsult_on_demands/{id}")
    suspend fun getSessionInfo(@Path("id") id: Int): Response<TeleconsultOnDemandJson>

    @POST("teleconsult_on_demands/payments")
    suspend fun postPayment(@Body requestBody: OnDemandPaymentRequest): Response<OnDemandPaymentResponse>

    /**
     * The id fills the path segment and the POST carries no body.
     */
    @POST("teleconsult_on_demands/{id}/requery")
    suspend fun requerySessionInfo(@Path("id") id: Int): Response<OnDemandRequeryResponse>

    /**
     * The cancellation returns the same response type as requery.
     */
    @POST("teleconsult_on_demands/{id}/cancel")
    suspend fun postCancellation(
        @Path("id") id: Int,
        @Body body: OnDemandCancellationRequest,
    ): Response<OnDemandRequeryResponse>

    /**
     * This is the only endpoint under users rather than teleconsult_on_demands.
     */
    @PUT("users/update_nric")
    suspend fun updateNric(@Body nricUpdateBody: NricUpdateBody): Response<NricUpdateResponse>
}
