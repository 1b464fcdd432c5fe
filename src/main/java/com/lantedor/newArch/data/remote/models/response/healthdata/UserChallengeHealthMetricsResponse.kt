package com.lantedor.newArch.data.remote.models.response.healthdata

import com.google.gson.JsonObject

/**
 * Challenge health metrics response; `submissions` is kept as raw JSON.
 */
data class UserChallengeHealthMetricsResponse(
    val submissions: JsonObject? = null,
)
