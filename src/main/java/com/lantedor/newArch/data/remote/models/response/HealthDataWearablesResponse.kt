/*
 * Reads a wearable list or a single wearable from separate keys; both are nullable, so either may
 * be absent.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.model.Wearable
import com.google.gson.annotations.SerializedName

data class HealthDataWearablesResponse(
        @SerializedName("health_data_wearables") var healthDataWearables: List<Wearable>?,
        @SerializedName("health_data_wearable") var healthDataWearable: Wearable?)
