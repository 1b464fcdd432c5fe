/*
 * Holds the page metadata for a doctor search, read from the JSON meta object, along with the
 * session allocation.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class DoctorsSearchResultMetadata(
    @SerializedName("total_count")
    val totalCount : Int?,
    @SerializedName("total_pages")
    override val totalPages: Int?,
    @SerializedName("current_page")
    override val currentPage: Int?,
    @SerializedName("allocation")
    val allocation: DoctorSearchResultAllocation?
) : PaginationMetaData {
    /**
     * Always returns null, because no per-page key is mapped from the response.
     */
    override val perPage: Int?
        get() = null
}
