package com.lantedor.newArch.data.remote.models.response.healthdata

import com.lantedor.newArch.data.remote.models.request.LandingPageHealthData
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

/**
 * Paginated response wrapper for health data.
 *
 * @property healthDataEntries List of health data entries.
 * @property latestDataEntry The most recent entry.
 * @property metadata Pagination details.
 */
data class HealthDataResponseV2(
    @SerializedName("health_data_entries")
    val healthDataEntries: List<LandingPageHealthData>? = emptyList(),
    @SerializedName("latest_data_entry")
    val latestDataEntry: LandingPageHealthData? = LandingPageHealthData(),
    @SerializedName("metadata")
    val metadata: HealthDataResponseV2MetaData? = HealthDataResponseV2MetaData(),
) : PaginatedModel<LandingPageHealthData> {
    /**
     * Exposes the decoded metadata as pagination details; stays null only if the payload sends
     * null for it.
     */
    override val metaData: PaginationMetaData?
        get() = metadata

    /**
     * Null entries become an empty list, so paging code can read the items without a null check.
     */
    override val listOfData: List<LandingPageHealthData>
        get() = healthDataEntries.orEmpty()
}
