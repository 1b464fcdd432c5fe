/*
 * Parcelable item that serves either as a restaurant or recipe entry or as a group header row, and
 * can be picked in a radio-button dialog list.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantResponse(
    val id: Int? = null,
    @SerializedName("freetext_food")
    val freeTextFood: Boolean? = null,
    val name: String? = null,
    @SerializedName("is_recipe")
    var isRecipe: Boolean? = false,
    var isGroupItem: Boolean? = false,
    var groupIcon: Int? = null,
    var showDivider: Boolean = true,
) : Parcelable, RadioButtonDialogList.DialogSelectable {
    /**
     * Selection is left out of the parcel, so it resets to false after a parcel round-trip.
     */
    @IgnoredOnParcel
    override var isSelected: Boolean = false

    override val selectedLabel: String
        get() = name ?: ""
    override val itemId: Int?
        get() = id
}
