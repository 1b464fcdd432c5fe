/*
 * Declares suspend calls for booking a health coach video session and reading health coach info,
 * premium status, doctor details and teleconsult terms. Each call returns its model directly and
 * takes an optional callback that defaults to a no-op, either receiving the raw Retrofit Response
 * or signalling failure.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import retrofit2.Response

interface HealthCoachBookingRepository {

    suspend fun getHealthCoachInfo(requestHandler: (Response<ChatSessionResponse>) -> Unit = {}): ChatSessionResponse
    suspend fun getPremiumPlus(onFailure: () -> Unit = {}): PremiumPlus

    suspend fun createHealthCoachVideoSession(
        chatSessionId: Int,
        startTime: Long,
        endTime: Long,
        requestHandler: (Response<Appointment>) -> Unit = {}
    ): Appointment

    suspend fun getDoctorDetails(
        doctorId: Int,
        onFailure: () -> Unit = {}
    ): Doctor

    /**
     * The app parameter has a default, so callers omit it unless they need another app's terms.
     */
    suspend fun getTeleconsultTerms(
        app: String = "bookdoc",
        onFailure: () -> Unit = {}
    ): TermsAndConditions
}
