/*
 * Holds the paging counts and filter list for a recipe listing, read by Gson from snake_case JSON
 * keys; any missing key yields null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeMetadataResponse(
    @SerializedName("total_meals")
    val totalMeals: Int?,
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("total_pages")
    val totalPages: Int?,
    @SerializedName("filter_list")
    val filterList: RecipeListFilterList?,
) : Parcelable
