/*
 * Gson builds each food entry from JSON, and the entry can also appear as a selectable row in a
 * radio button dialog list.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList.DialogSelectable
import com.google.gson.annotations.SerializedName

data class FoodListItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("serving_type")
    val servingType: String,
    @SerializedName("calories")
    var calories: String,
    @SerializedName("restaurant_food_id")
    val restaurantFoodId: Int? = null,
    @SerializedName("restaurant_id")
    val restaurantId: Int? =null
    ): DialogSelectable {
    /**
     * Has no SerializedName, starts false and holds this row's selection in the dialog.
     */
    override var isSelected: Boolean = false
    /**
     * The dialog labels this row with the food's name.
     */
    override fun getSelectedLabel() = name
}
