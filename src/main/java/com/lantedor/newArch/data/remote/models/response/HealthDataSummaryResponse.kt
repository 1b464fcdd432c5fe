/*
 * Wraps the object under the health_data_summary key so Gson can unpack the summary payload.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthDataSummaryResponse(
        @SerializedName("health_data_summary")
        var healthDataSummary: HealthDataSummaryDataResponse) : Serializable
