/*
 * Wraps one page of food list results and its pagination metadata, so shared paging code reads the
 * items through listOfData.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class FoodListResponse(
    @SerializedName("metadata")
    override val metaData: PaginationMetaData,
    @SerializedName("food_list")
    val foodList: List<FoodListItem>,
): PaginatedModel<FoodListItem> {
    // An empty list yields a single placeholder item with id -1
    override val listOfData: List<FoodListItem>
        get() = if (foodList.isEmpty())
            /**
             * Each read builds a new placeholder whose calories is the string "0"; callers can
             * spot it by id -1.
             */
            mutableListOf(FoodListItem(-1,"tt","","0"))
        else foodList
}
