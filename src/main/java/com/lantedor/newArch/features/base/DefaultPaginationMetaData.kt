/*
 * Gson-mapped pagination metadata using snake_case JSON keys; missing keys leave the matching
 * field null.
 */
package com.lantedor.newArch.features.base

import com.google.gson.annotations.SerializedName

data class DefaultPaginationMetaData(
    @field:SerializedName("current_page") override val currentPage: Int? = null,
    @field:SerializedName("per_page") override val perPage: Int? = null,
    @field:SerializedName("total_pages") override val totalPages: Int? = null
) : PaginationMetaData
