/*
 * Pagination metadata for a team challenge's member list, exposing current_page and per_page
 * through PaginationMetaData and deriving totalPages.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class TeamChallengeAllMembersMetadata(
        @SerializedName("current_page")
        override val currentPage: Int? = null,
        @SerializedName("per_page")
        override val perPage: Int? = null,
        val total_pages: Int? = null,
        val total_members: Int? = null,
) : PaginationMetaData {
    // Falls back to an estimate from total_members when total_pages is missing
    override val totalPages: Int?
        get() {
            // A missing per_page counts as 0, which skips the estimate and avoids dividing by
            // zero.
            val perPage = perPage ?: 0
            return when {
                total_pages != null -> {
                    total_pages
                }
                // Estimate: 45 members at 20 per page gives 45/20 = 2 by integer division, plus 1,
                // so 3.
                total_members != null && perPage > 0 -> {
                    (total_members/perPage) + 1
                }
                else -> null
            }
        }
}
