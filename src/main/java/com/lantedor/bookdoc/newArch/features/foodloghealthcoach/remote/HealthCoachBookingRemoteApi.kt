/*
 * Declares suspend Retrofit calls for booking a health-coach video session: chat terms, the
 * coach's chat session and doctor profile, open slots for a location and date, session creation,
 * and premium-plus status. Each returns the Retrofit Response itself, so callers must check its
 * success flag and error body.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import okhttp3.FormBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthCoachBookingRemoteApi {
    @GET("versions/chat_terms")
    suspend fun getTeleconsultTerms(
        @Query("app") app: String
    ): Response<TermsAndConditions>

    @GET("chat_sessions/health_coach_info")
    suspend fun getHealthCoachInfoId(): Response<ChatSessionResponse>

    @GET("doctor_chat_infos/{doctorId}")
    suspend fun getDoctorDetails(@Path("doctorId") doctorId: Int): Response<Doctor>

    @GET("slots")
    suspend fun getDoctorAvailability(
        @Query("location") locationId: Int,
        @Query("date") date: String
    ): Response<List<AvailableSlotResponse>>

    /**
     * Session data travels only in the query. The default empty FormBody still gives the POST a
     * form-encoded body with no fields, so callers can leave the argument out.
     */
    @POST("doctors/video_sessions/premium_plus")
    suspend fun createHealthCoachVideoSession(
        @Query("chat_session_id") chatSessionId: Int,
        @Query("start_time") startTime: Long,
        @Query("end_time") endTime: Long,
        @Body request: FormBody = FormBody.Builder().build(),
    ): Response<Appointment>

    @GET("premium_plus")
    suspend fun getPremiumPlus(): Response<PremiumPlusResponse>
}
