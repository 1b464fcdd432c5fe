/*
 * Paging details for a user event list, read by Gson from snake_case keys and exposed through
 * PaginationMetaData.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable and default to null when not supplied.
 */
data class UserEventPagingMetadata(
        @SerializedName("current_page")
        override val currentPage: Int? = null,

        @SerializedName("per_page")
        override val perPage: Int? = null,

        @SerializedName("total_pages")
        override val totalPages: Int? = null) : PaginationMetaData
