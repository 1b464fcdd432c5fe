package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** Health information sent for a teleconsult chat session. */
data class ChatHealthInfoRequest(
    @SerializedName("health_info") val healthInfo: ChatHealthInfoBodyRequest,
)

/** The vitals the patient enters before a teleconsult. */
data class ChatHealthInfoBodyRequest(
    @SerializedName("weight") val weight: Double,
    @SerializedName("heart_rate") val heartRate: Double,
    @SerializedName("oxygen_level") val oxygenLevel: Double,
    @SerializedName("sodium_intake") val sodiumIntake: Double,
    @SerializedName("bp_systolic") val bpSystolic: Double,
    @SerializedName("bp_diastolic") val bpDiastolic: Double,
    @SerializedName("water_intake") val waterIntake: Double,
)
