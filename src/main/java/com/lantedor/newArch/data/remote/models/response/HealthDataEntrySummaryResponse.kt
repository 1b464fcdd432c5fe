/*
 * Pairs a meta block with the list under health_data_entries, and builds the view summary by
 * converting each part.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.healthdata.view.HealthDataEntrySummary
import com.google.gson.annotations.SerializedName

data class HealthDataEntrySummaryResponse(
    var meta: HealthDataMetaResponse,
    @SerializedName("health_data_entries")
    var healthDataEntries: List<HealthDataEntryResponse>
) {
    fun toModel(): HealthDataEntrySummary {
        // The locals shadow the properties; an empty entry list yields an empty list.
        val meta = meta.toModel()
        val healthDataEntries = healthDataEntries.map { it.toModel() }
        return HealthDataEntrySummary(meta, healthDataEntries)
    }
}
