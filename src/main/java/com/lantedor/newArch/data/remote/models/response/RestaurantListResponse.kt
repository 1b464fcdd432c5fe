/*
 * Flattens a paginated response holding recipes and restaurants into one list, where each
 * non-empty section is preceded by a header item from the companion factories. Recipes always come
 * before restaurants and are flagged as recipes on the way in.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.R
import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel

data class RestaurantListResponse(
    override val metaData: DefaultPaginationMetaData,
    val recipes: List<RestaurantResponse>?,
    val restaurants: List<RestaurantResponse>?
) : PaginatedModel<RestaurantResponse> {
    /**
     * The list is rebuilt on every read. For example, two recipes and no restaurants give three
     * items: the home-cook header, then both recipes.
     */
    override val listOfData: List<RestaurantResponse>
        get() {
            val list = arrayListOf<RestaurantResponse>()
            if (!recipes.isNullOrEmpty()) {
                list.add(getHomeCookGroup())
                // This sets the flag on the recipe objects themselves, so it stays set after the
                // getter returns.
                recipes.forEach { it.isRecipe = true }
                list.addAll(recipes)
            }
            if (!restaurants.isNullOrEmpty()) {
                list.add(getRestaurantGroup())
                list.addAll(restaurants)
            }
            return list
        }

    companion object {
        fun getRestaurantGroup(): RestaurantResponse {
            return RestaurantResponse(
                name = "F&B / Restaurants Cooked Meals",
                isGroupItem = true,
                groupIcon = R.drawable.ic_hg_restaurant
            )
        }

        fun getHomeCookGroup(): RestaurantResponse {
            return RestaurantResponse(
                name = "Home Cooked Meals",
                isGroupItem = true,
                groupIcon = R.drawable.ic_hg_home_cook_group,
                showDivider = false
            )
        }
    }
}
