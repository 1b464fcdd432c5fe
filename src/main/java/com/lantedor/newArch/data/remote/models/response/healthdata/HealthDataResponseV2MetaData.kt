package com.lantedor.newArch.data.remote.models.response.healthdata

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

/**
 * Pagination metadata for [HealthDataResponseV2].
 *
 * Only `current_page` and `total_pages` are decoded; [perPage] is always null.
 */
data class HealthDataResponseV2MetaData(
    @SerializedName("current_page")
    override val currentPage: Int? = 0,
    @SerializedName("total_pages")
    override val totalPages: Int? = 0,
) : PaginationMetaData {
    /**
     * The payload carries no page size, so this is always null and callers must not rely on it.
     */
    override val perPage: Int?
        get() = null
}
