/*
 * Pagination metadata parsed from JSON with Gson; the page fields satisfy PaginationMetaData,
 * while totalCount is extra.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class DoctorsPanelMetadata(
    @SerializedName("current_page")
    override val currentPage: Int? = null,
    @SerializedName("total_pages")
    override val totalPages: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null
) : PaginationMetaData {
    /**
     * This response carries no page size, so perPage always returns null.
     */
    override val perPage: Int?
        get() = null
}
