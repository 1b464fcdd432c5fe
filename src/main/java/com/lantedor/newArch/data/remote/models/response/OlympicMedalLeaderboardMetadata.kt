package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

/**
 * Page counts may be missing; with total 40 and perPage 20 the fallback gives 3, since it always
 * adds one page, and a zero perPage yields null.
 */
data class OlympicMedalLeaderboardMetadata(
    @SerializedName("current_page")
    override val currentPage: Int? = null,
    @SerializedName("per_page")
    override val perPage: Int? = null,
    @SerializedName("total_pages")
    private val _totalPages: Int? = null,
    @SerializedName("total")
    val total: Int? = null
) : PaginationMetaData {
    // Falls back to an estimate from total and perPage when the server sends no page count
    override val totalPages: Int?
        get() = _totalPages ?: perPage?.takeIf { it > 0 }
            ?.let { total?.div(it)?.plus(1) }
}
