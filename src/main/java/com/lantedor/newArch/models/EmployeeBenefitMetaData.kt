/*
 * Paging position from a JSON response: the current page number and the total page count.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class EmployeeBenefitMetaData(@SerializedName("current_page")val currentPage: Int,
                                   @SerializedName("total_pages")val totalPages: Int)
