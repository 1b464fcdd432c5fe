/*
 * Declares Retrofit endpoints for listing and deleting saved payment methods and for posting a
 * payment callback, each returning the raw Response so callers check status and body themselves.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentRemoteApi {

    /**
     * When feature is null, Retrofit leaves the query parameter out of the request.
     */
    @GET("payment_methods")
    suspend fun getPaymentMethods(
        @Query("feature") feature: String? = null
    ): Response<PaymentListResponse>

    @DELETE("payment_methods/{id}")
    suspend fun removePaymentMethod(
        @Path("id") id: Int
    ): Response<SuccessResponse>

    /**
     * No path is set here; the full target comes from the url argument, and the reply body is read
     * as a String.
     */
    @POST
    suspend fun postPaymentCallback(
        @Url url: String,
        @Body body: PaymentCallbackRequestBody
    ): Response<String>

}
