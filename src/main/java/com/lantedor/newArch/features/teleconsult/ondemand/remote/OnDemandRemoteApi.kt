/*
 * Declares the Retrofit endpoints for on-demand teleconsults: info by location, payment, session
 * lookup, cancellation and its reasons, requery, and an NRIC update. Each call suspends and
 * returns the raw Response, so an HTTP error status does not throw and callers must check the
 * status code and handle a null body themselves.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandCancellationRequest
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OnDemandRemoteApi {
    /**
     * Coordinates travel as query parameters, for example latitude=1.5 and longitude=2.5 become
     * ?latitude=1.5&longitude=2.5.
     */
    @GET("teleconsult_on_demands")
    suspend fun getOnDemandInfo(@Query("latitude") latitude : Float, @Query("longitude") longitude : Float) : Response<OnDemandInfoJsonResponse>

    @POST("teleconsult_on_demands/payments")
    suspend fun postPayment(@Body requestBody: OnDemandPaymentRequest) : Response<OnDemandPaymentResponse>

    /**
     * The integer fills the path, so id 42 requests teleconsult_on_demands/42.
     */
    @GET("teleconsult_on_demands/{id}")
    suspend fun getSessionInfo(@Path("id") id : Int) : Response<TeleconsultOnDemandJson>

    /**
     * Cancel and requery both answer with OnDemandRequeryResponse, so callers can read either
     * result the same way.
     */
    @POST("teleconsult_on_demands/{id}/cancel")
    suspend fun postCancellation(@Path("id") id: Int, @Body body : OnDemandCancellationRequest) : Response<OnDemandRequeryResponse>

    @POST("teleconsult_on_demands/{id}/requery")
    suspend fun requerySessionInfo(@Path("id") id : Int) : Response<OnDemandRequeryResponse>

    @GET("teleconsult_on_demands/cancellation_reasons")
    suspend fun getCancellationReasons() : Response<OnDemandCancellationReasonsResponse>


    /**
     * This path is outside teleconsult_on_demands and resolves against the base URL of whichever
     * Retrofit instance builds the interface.
     */
    @PUT("users/update_nric")
    suspend fun updateNric(@Body nricUpdateBody: NricUpdateBody): Response<NricUpdateResponse>
}
