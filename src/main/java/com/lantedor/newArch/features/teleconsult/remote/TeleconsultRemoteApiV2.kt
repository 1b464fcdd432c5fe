/*
 * Declares Retrofit endpoints for teleconsult. A suspending GET validates a promo code against a
 * campaign, doctor and discount type, and an RxJava multipart POST creates a health coach chat
 * session.
 */
package com.lantedor.newArch.features.teleconsult.remote

import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.QrCodeValidationResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TeleconsultRemoteApiV2 {

    @GET("promo_codes/qr")
    suspend fun validateQrCode(
        @Query("code")promoCode:String,
        @Query("campaign_id")campaignId:String,
        @Query("doctor_id")doctorId:String,
        @Query("discount_type")discountType:String
   ): Response<QrCodeValidationResponse>

    /**
     * Every part and the type query default to null, and Retrofit leaves null ones out of the
     * request.
     */
    @Multipart
    @POST("chat_sessions")
    fun createHealthCoachChatSession(
        @Part file: MultipartBody.Part? = null,
        @Part("message") message: RequestBody? = null,
        @Query("type") type: String? = null
    ): Single<Response<ChatSessionDetailsResponse>>
}
