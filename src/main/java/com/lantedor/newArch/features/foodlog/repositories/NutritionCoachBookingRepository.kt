/*
 * Declares the nutrition-coach booking calls: doctor details, teleconsult terms, video-session
 * creation, premium status and coach info. Some calls return a Resource; the rest return a
 * nullable model and report problems through callbacks.
 */
package com.lantedor.newArch.features.foodlog.repositories

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.TermsAndConditions
import com.lantedor.oldArch.common.model.Appointment
import retrofit2.Response

interface NutritionCoachBookingRepository {

    /**
     * onFailure defaults to a no-op, so callers can omit it.
     */
    suspend fun getDoctorDetails(doctorId: Int, onFailure: () -> Unit = {},): Resource<TeleconsultDoctor>
    /**
     * app has a fixed default identifier, so most callers pass nothing.
     */
    suspend fun getTeleconsultTerms(app: String = "bookdoc"): Resource<TermsAndConditions>
    /**
     * Returns null when no Appointment could be read. The raw Response goes to requestHandler so
     * callers can inspect status.
     */
    suspend fun createHealthCoachVideoSession(
        chatSessionId: Int,
        startTime: Long,
        endTime: Long,
        requestHandler: (Response<Appointment>) -> Unit = {}
    ): Appointment?

    suspend fun getPremiumPlus(
        onFailure: () -> Unit = {}
    ): PremiumPlus?

    suspend fun getHealthCoachInfo(
        requestHandler: (Response<ChatSessionResponse>) -> Unit = {}
    ): ChatSessionResponse?
}
