/*
 * Describes one food entry parsed from JSON that can be shown and picked in a radio-button dialog
 * list.
 */
package com.lantedor.newArch.features.foodlog.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

data class FoodListItem constructor(
    @SerializedName("id") val id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("serving_type") val servingType: String,
    @SerializedName("calories") var calories: String,
    @SerializedName("restaurant_food_id") val restaurantFoodId: Int? = null,
    @SerializedName("restaurant_id") val restaurantId: Int? = null
) : RadioButtonDialogList.DialogSelectable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; items
     * differing only in selection compare equal.
     */
    override var isSelected: Boolean = false
    /**
     * Read from name on each access, so renaming the item changes its dialog label too.
     */
    override val selectedLabel: String get() = name
}
