/*
 * Gson-parsed pagination metadata with nullable fields mapped from snake_case keys; currentPage,
 * perPage and totalPages implement PaginationMetaData, while total sits outside that interface.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class BDDoctorPagingMetadata(
    @SerializedName(
        value = "page"
    ) override val currentPage: Int? = null,
    @SerializedName(
        value = "per_page"
    ) override val perPage: Int? = null,
    @SerializedName(
        value = "total"
    ) val total: Int? = null,
    @SerializedName(
        value = "total_page"
    ) override val totalPages: Int? = null
) : PaginationMetaData
