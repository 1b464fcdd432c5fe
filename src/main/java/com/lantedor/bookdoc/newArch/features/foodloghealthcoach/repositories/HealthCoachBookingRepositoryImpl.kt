/*
 * Fetches health-coach booking data from the remote API and unwraps each Retrofit response with
 * getSerializedClass, which gives null for a failed call or an empty body. Some methods call
 * onFailure when that result is null. Others pass the raw response to requestHandler before
 * unwrapping, so callers can read the status themselves.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote.HealthCoachBookingRemoteApi
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import com.lantedor.bookdoc.oldArch.common.model.Appointment

import javax.inject.Inject

import retrofit2.Response

class HealthCoachBookingRepositoryImpl @Inject constructor(
    private val api: HealthCoachBookingRemoteApi,
) : HealthCoachBookingRepository {

    override suspend fun getDoctorDetails(
        doctorId: Int,
        onFailure: () -> Unit
    ): Doctor? {
        // The elvis branch returns null after running onFailure, so the callback fires on both an
        // HTTP error and a missing body.
        return api.getDoctorDetails(
            doctorId
        ).getSerializedClass()
            ?: return null.also { onFailure() }
    }

    override suspend fun getTeleconsultTerms(
        app: String,
        onFailure: () -> Unit
    ): TermsAndConditions? {
        return api.getTeleconsultTerms(
            app
        ).getSerializedClass() ?: return null.also { onFailure() }
    }

    override suspend fun createHealthCoachVideoSession(
        chatSessionId: Int,
        startTime: Long,
        endTime: Long,
        requestHandler: (Response<Appointment?>) -> Unit
    ): Appointment? =
        api.createHealthCoachVideoSession(
            chatSessionId, startTime, endTime
        ).also {
            // The handler gets the raw response before unwrapping, even when the call failed.
            requestHandler(it)
        }.getSerializedClass()

    override suspend fun getPremiumPlus(onFailure: () -> Unit): PremiumPlus? {
        // The wire response is unwrapped first and converted with toModel only when present.
        val response: PremiumPlusResponse? = api.getPremiumPlus().getSerializedClass()
        if (response == null) onFailure()
        return response?.toModel()
    }

    override suspend fun getHealthCoachInfo(requestHandler: (Response<ChatSessionResponse?>) -> Unit): ChatSessionResponse? =
        api.getHealthCoachInfoId().also {
            requestHandler(it)
        }.getSerializedClass()

}
