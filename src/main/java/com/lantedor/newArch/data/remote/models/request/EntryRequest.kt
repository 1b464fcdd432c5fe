/*
 * Sends a single HealthDataEntryRequest nested under the key health_data_entry.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class EntryRequest(
    @SerializedName("health_data_entry")
    val healthDataEntry: HealthDataEntryRequest
)
