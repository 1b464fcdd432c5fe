/*
 * Gson fills this with the page count and current page of a paged meals response.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class DailyMealsListMetaData(
        @SerializedName("total_pages")
        val totalPages: Int,

        @SerializedName("current_page")
        val currentPage: Int
)
