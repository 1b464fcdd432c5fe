/*
 * Gson maps total_pages and current_page into this PaginationMetaData implementation, while
 * total_count keeps its raw JSON name.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ActivRewardPagingMetadata(
    @SerializedName("total_pages")
    override val totalPages: Int?,
    @SerializedName("current_page")
    override val currentPage: Int?,
    val total_count: Int? = null
) : PaginationMetaData {
    /**
     * Never mapped, so always null.
     */
    override val perPage: Int?
        get() = null

}
