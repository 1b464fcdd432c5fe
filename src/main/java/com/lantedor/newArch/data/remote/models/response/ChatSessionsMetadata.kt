/*
 * Holds paging details for a list of chat sessions, plus an unread count and a filter string, and
 * exposes the paging fields through PaginationMetaData; every field may be null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData

data class ChatSessionsMetadata(
    val total_pages: Int? = null,
    val current_page: Int? = null,
    val per_page: Int? = null,
    val unread_count: Int? = null,
    val filter_by: String? = null
) : PaginationMetaData {
    override val currentPage: Int?
        get() = current_page
    override val perPage: Int?
        get() = per_page
    override val totalPages: Int?
        get() = total_pages
}
