/*
 * Maps a response's current_page and total_pages JSON keys into a page position.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class EmployeeBenefitMetaData(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
