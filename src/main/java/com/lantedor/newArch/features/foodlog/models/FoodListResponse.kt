/*
 * Wraps one page of food results and its pagination metadata for PaginatedModel consumers.
 */
package com.lantedor.newArch.features.foodlog.models

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class FoodListResponse(
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,
    @SerializedName("food_list")
    val foodList: List<FoodListItem>
) : PaginatedModel<FoodListItem> {
    override val listOfData: List<FoodListItem>
        get() {
            // An empty page becomes a one-item list holding a placeholder with id -1, so callers
            // never receive an empty list.
            return if (foodList.isEmpty()) mutableListOf(FoodListItem(-1, "tt", "", "0")) else foodList
        }
}
