/*
 * Holds one selectable entry: an optional icon as a resource id or a string, a title as a string
 * resource or plain text, an optional id and selected/default flags. It implements Parcelable by
 * hand, so writeToParcel and createFromParcel must agree field by field.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class ListItem(
    val iconResource: Int? = null,
    val icon: String? = null,
    val titleRes: Int = 0,
    val title: String? = null,
    val id: Int? = null,
    val isSelected: Boolean = false,
    val isDefault: Boolean = false,
) : Parcelable {

    /**
     * A nonzero titleRes wins over title even when both are set; 0 means no resource. Returns null
     * when neither exists.
     */
    fun getDefaultTitle(context: Context): String? {
        return if (this.titleRes != 0) {
            context.getString(this.titleRes)
        } else {
            this.title
        }
    }

    /**
     * Write order must exactly match the read order in createFromParcel, or every later field is
     * read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (iconResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconResource)
        }
        parcel.writeString(icon)
        parcel.writeInt(titleRes)
        parcel.writeString(title)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListItem> {
        override fun createFromParcel(parcel: Parcel): ListItem {
            // Kotlin evaluates arguments left to right, so these reads follow the write order; for
            // a nullable field the flag is read first and the value only when the flag is nonzero.
            return ListItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<ListItem?> {
            return arrayOfNulls(size)
        }
    }
}
