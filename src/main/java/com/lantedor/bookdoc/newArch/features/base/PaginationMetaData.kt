/*
 * Paging position parsed by Gson from current_page and total_pages; either value is null when the
 * field is absent.
 */
package com.lantedor.bookdoc.newArch.features.base

import com.google.gson.annotations.SerializedName

data class PaginationMetaData(
    @SerializedName("current_page")
    val currentPage: Int?,

    @SerializedName("total_pages")
    val totalPages: Int?
)
