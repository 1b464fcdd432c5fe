/*
 * Holds the title and option list used to launch the filter selection screen, with hand-written
 * Parcelable support. writeToParcel writes the title, then the item count, then each item's own
 * parcel data. createFromParcel must read back in that same order.
 */
package com.lantedor.newArch.features.newActivRewards.filterselectlist

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem

data class FilterSetup(
    val title: String,
    val data: ArrayList<ListItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count written first tells the reader how many items follow.
        data.let { items: ArrayList<ListItem> ->
            dest.writeInt(items.size)
            items.forEach { item -> item.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterSetup> {
        override fun createFromParcel(parcel: Parcel): FilterSetup {
            // Reading in the same order as writeToParcel is required, because a Parcel has no
            // field names. A null title makes this throw.
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val data: ArrayList<ListItem> = ArrayList(size)
            repeat(size) {
                // Each item is read with ListItem's creator, mirroring its writeToParcel call
                // above.
                data.add(ListItem.CREATOR.createFromParcel(parcel))
            }
            return FilterSetup(title, data)
        }

        override fun newArray(size: Int): Array<FilterSetup?> = arrayOfNulls(size)
    }
}
