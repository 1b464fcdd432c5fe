/*
 * Holds one restaurant entry that Gson fills from snake_case keys, that can be carried in an
 * Android Parcel, and that acts as a selectable item for RadioButtonDialogList. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and the same flag-then-value encoding, so
 * any new field needs matching code in both places.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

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
     * Reads fields in exactly the order writeToParcel writes them. For each nullable field it
     * reads a flag int first, and only when that flag is non-zero does it read a second int
     * holding the value; a non-zero value becomes true for booleans.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantResponse> {
        override fun createFromParcel(parcel: Parcel): RestaurantResponse {
            return RestaurantResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RestaurantResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Because it is declared in the body, it is left out of equals, hashCode, copy and the parcel,
     * so a copied or unparcelled instance starts unselected.
     */
    private var isSelected: Boolean = false
    override fun getItemId(): Int? {
        return id
    }

    override fun getSelectedLabel(): String {
        // A null name gives an empty label rather than null.
        return name ?: ""
    }

    override fun isSelected(): Boolean { return isSelected}

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // For example, id 5 writes 1 and then 5, while a null id writes only 0, so the reader
        // never reads a second int for it.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val freeTextFood = this.freeTextFood
        if (freeTextFood == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (freeTextFood) 1 else 0)
        }
        parcel.writeString(name)
        val isRecipe = this.isRecipe
        if (isRecipe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecipe) 1 else 0)
        }
        val isGroupItem = this.isGroupItem
        if (isGroupItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGroupItem) 1 else 0)
        }
        val groupIcon = this.groupIcon
        if (groupIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupIcon)
        }
        // showDivider is non-nullable, so it is written as one int with no presence flag, matching
        // the last read in createFromParcel.
        parcel.writeInt(if (showDivider) 1 else 0)
    }
}
