/*
 * Maps paging metadata from JSON: current page, page size, total item count and total page count.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName

/**
 * pageStart is filled from the "page" key, and each field is zero when its key is missing.
 */
data class BDDoctorPagingMetadata(@SerializedName("page") val pageStart: Int = 0,
                                  @SerializedName("per_page") val perPage: Int = 0,
                                  @SerializedName("total") val total: Int = 0,
                                  @SerializedName("total_page") val totalPage: Int = 0)
