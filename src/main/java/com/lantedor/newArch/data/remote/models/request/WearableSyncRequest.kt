/*
 * Carries health-data summary entries, typed with a response model, as the wearable sync body.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse

data class WearableSyncRequest(
    val data: List<HealthDataSummaryDataResponse>
)
