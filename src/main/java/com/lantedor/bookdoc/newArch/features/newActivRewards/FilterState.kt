/*
 * Holds the user's search-filter selections and flattens them into a Parcel so they can travel
 * through Android bundles and intents. writeToParcel and Creator.createFromParcel share one fixed
 * field order and one encoding: a presence flag before each nullable value, except for the query
 * string. The two must be changed together, or reading will misalign every later field.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem

data class FilterState(
    var sortBy: ListItem? = null,
    var category: ListItem? = null,
    var tier: ListItem? = null,
    var deal: ListItem? = null,
    var country: ListItem? = null,
    var state: ListItem? = null,
    var query: String? = null,
    var km: ListItem? = null,
    var featured: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable item is preceded by a presence flag (0 = null, 1 = present)
        fun writeItem(item: ListItem?) {
            if (item == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }

        writeItem(sortBy)
        writeItem(category)
        writeItem(tier)
        writeItem(deal)
        writeItem(country)
        writeItem(state)
        // No presence flag here, because writeString stores null on its own and readString returns
        // it.
        parcel.writeString(query)
        writeItem(km)
        // The local copy lets the mutable property smart-cast to Boolean inside the else branch.
        val featured = featured
        if (featured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // featured takes up to two ints: null writes 0; true writes 1 then 1; false writes 1
            // then 0.
            parcel.writeInt(if (featured) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterState> {
        override fun createFromParcel(parcel: Parcel): FilterState {
            // Arguments are read in constructor order, which must equal the write order above,
            // including query in seventh place between state and km.
            return FilterState(
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterState> = Creator()
    }

}
