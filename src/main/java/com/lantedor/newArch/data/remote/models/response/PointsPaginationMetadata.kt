/*
 * Carries the page counters Gson reads from a points response and exposes them through
 * PaginationMetaData.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class PointsPaginationMetadata(
    @SerializedName("total_pages") override val totalPages: Int? = null,
    @SerializedName("current_page") override val currentPage: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null
) : PaginationMetaData {
    /**
     * No page size is mapped, so this always returns null.
     */
    override val perPage: Int?
        get() = null
}
