/*
 * Gson-mapped paging info for challenge lists that exposes the current page and page size through
 * PaginationMetaData.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ChallengePagingMetadata(
    @SerializedName("current_date") val currentDate: String? = null,
    @SerializedName("current_page") override val currentPage: Int? = null,
    @SerializedName("per_page") override val perPage: Int? = null
) : PaginationMetaData {

    /**
     * This is always null because the response carries no total page count.
     */
    override val totalPages: Int?
        get() = null
}
