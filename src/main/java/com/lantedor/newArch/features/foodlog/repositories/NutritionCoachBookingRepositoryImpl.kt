/*
 * Implements the booking contract over two remote APIs. Doctor details and coach info come from
 * the V2 API, and everything else comes from the original API. Terms and doctor details are
 * converted with toResource. The other calls use getSerializedClass, so any failed or bodyless
 * response becomes null. Callbacks let callers react to the raw response or to a failure.
 */
package com.lantedor.newArch.features.foodlog.repositories

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.data.remote.models.response.PremiumPlusResponse
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApi
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApiV2
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.TermsAndConditions
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.Appointment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class NutritionCoachBookingRepositoryImpl @Inject constructor(
    private val api: NutritionCoachBookingRemoteApi,
    private val apiV2: NutritionCoachBookingRemoteApiV2
) : NutritionCoachBookingRepository {
    override suspend fun getDoctorDetails(
        doctorId: Int,
        onFailure: () -> Unit
    ): Resource<TeleconsultDoctor> = apiV2.getDoctorDetails(doctorId).toResource()

    /**
     * The only method here that explicitly switches to Dispatchers.IO before calling the API.
     */
    override suspend fun getTeleconsultTerms(
        app: String
    ): Resource<TermsAndConditions> = withContext(Dispatchers.IO) {
        api.getTeleconsultTerms(
            app = app
        ).toResource()
    }

    override suspend fun createHealthCoachVideoSession(
        chatSessionId: Int,
        startTime: Long,
        endTime: Long,
        requestHandler: (Response<Appointment>) -> Unit
    ): Appointment? {
        return api.createHealthCoachVideoSession(
            chatSessionId = chatSessionId,
            startTime = startTime,
            endTime = endTime
        ).let {
            // The handler runs before the body is extracted, so it also sees failed responses. For
            // example, a 404 reaches requestHandler, and the method then returns null.
            requestHandler(it)
            it.getSerializedClass()
        }
    }

    override suspend fun getPremiumPlus(
        onFailure: () -> Unit
    ): PremiumPlus? {
        val response: PremiumPlusResponse? = api.getPremiumPlus().getSerializedClass()
        // A null here covers both a non-success status and a missing body, and either case
        // triggers onFailure.
        if (response == null) {
            onFailure()
        }
        // Maps the network response to the PremiumPlus model only when a body was obtained.
        return response?.toModel()
    }

    override suspend fun getHealthCoachInfo(
        requestHandler: (Response<ChatSessionResponse>) -> Unit
    ): ChatSessionResponse? {
        // Same pattern as video-session creation: the raw response goes to requestHandler first,
        // then the body or null is returned.
        return apiV2.getHealthCoachInfoId().let {
            requestHandler(it)
            it.getSerializedClass()
        }
    }
}
