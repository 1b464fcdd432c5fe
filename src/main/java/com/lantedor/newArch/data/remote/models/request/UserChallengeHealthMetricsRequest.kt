/*
 * Gson request body sending a date with its health data entries.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class UserChallengeHealthMetricsRequest(
    val date: String,
    @SerializedName("health_data")
    val healthData: List<HealthData>,
)
