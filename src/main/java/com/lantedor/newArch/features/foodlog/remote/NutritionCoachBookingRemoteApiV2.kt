/*
 * Narrow Retrofit interface that has only the health coach chat-session and doctor-detail lookups,
 * with the same paths and return types as NutritionCoachBookingRemoteApi.
 */
package com.lantedor.newArch.features.foodlog.remote

import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.models.TeleconsultDoctor

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NutritionCoachBookingRemoteApiV2 {

    @GET("chat_sessions/health_coach_info")
    suspend fun getHealthCoachInfoId(): Response<ChatSessionResponse>

    @GET("doctor_chat_infos/{doctorId}")
    suspend fun getDoctorDetails(@Path("doctorId") doctorId: Int): Response<TeleconsultDoctor>

}
