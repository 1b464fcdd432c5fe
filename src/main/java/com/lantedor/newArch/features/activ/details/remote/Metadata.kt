/*
 * Paging counters that Gson reads from snake_case keys; each one defaults to 0.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("total_count") val totalCount: Int? = 0,
    @SerializedName("current_page") val currentPage: Int? = 0,
    @SerializedName("total_page") val totalPage: Int? = 0
)
