/*
 * Declares Retrofit suspend calls for booking a nutrition coach: premium plan info, the health
 * coach's chat session and doctor profile, chat terms, availability slots and video-session
 * creation. Every call returns Response, so HTTP error statuses reach the caller as values instead
 * of being thrown.
 */
package com.lantedor.newArch.features.foodlog.remote

import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.TermsAndConditions
import com.lantedor.oldArch.common.model.Appointment

import okhttp3.FormBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NutritionCoachBookingRemoteApi {
    @GET("premium_plus")
    suspend fun getPremiumPlus(): Response<PremiumPlusResponse>

    /**
     * All booking values go in the query string. The body defaults to an empty form built through
     * Kotlin's default argument, so a caller that omits it still sends a POST with an empty
     * form-encoded body.
     */
    @POST("doctors/video_sessions/premium_plus")
    suspend fun createHealthCoachVideoSession(
        @Query("chat_session_id") chatSessionId: Int,
        @Query("start_time") startTime: Long,
        @Query("end_time") endTime: Long,
        @Body request: FormBody = FormBody.Builder().build()): Response<Appointment>

    /**
     * app is sent as a query value to select which terms are returned.
     */
    @GET("versions/chat_terms")
    suspend fun getTeleconsultTerms(@Query("app") app: String): Response<TermsAndConditions>

    @GET("chat_sessions/health_coach_info")
    suspend fun getHealthCoachInfoId(): Response<ChatSessionResponse>

    @GET("doctor_chat_infos/{doctorId}")
    suspend fun getDoctorDetails(@Path("doctorId") doctorId: Int): Response<TeleconsultDoctor>

    /**
     * locationId is sent under the query name location, and the reply is parsed as a bare JSON
     * array of slots.
     */
    @GET("slots")
    suspend fun getDoctorAvailability(@Query("location") locationId: Int,
                                      @Query("date") date: String): Response<List<AvailableSlotResponse>>
}
