/*
 * Holds the filter selections for a rewards list and carries them through Android Parcels, so the
 * state can be passed between components or restored later. writeToParcel writes the fields in a
 * fixed order. Creator.createFromParcel reads them back in that same order, so the two methods
 * must always change together. The search type travels as its enum name.
 */
package com.lantedor.newArch.features.newActivRewards

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType

data class FilterState(
    val sortBy: ListItem? = null,
    val category: ListItem? = null,
    val tier: ListItem? = null,
    val deal: ListItem? = null,
    val country: ListItem? = null,
    val state: ListItem? = null,
    val query: String? = null,
    val km: ListItem? = null,
    val searchType: ActivRewardType? = null ,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each nullable ListItem is written as a flag. A 0 means null and nothing follows, and
            // a 1 means the item's own parcel data follows. For example, a null sortBy with a set
            // category writes 0, then 1, then category's fields.
            if (sortBy == null) writeInt(0) else {
                writeInt(1)
                sortBy.writeToParcel(this, flags)
            }
            if (category == null) writeInt(0) else {
                writeInt(1)
                category.writeToParcel(this, flags)
            }
            if (tier == null) writeInt(0) else {
                writeInt(1)
                tier.writeToParcel(this, flags)
            }
            if (deal == null) writeInt(0) else {
                writeInt(1)
                deal.writeToParcel(this, flags)
            }
            if (country == null) writeInt(0) else {
                writeInt(1)
                country.writeToParcel(this, flags)
            }
            if (state == null) writeInt(0) else {
                writeInt(1)
                state.writeToParcel(this, flags)
            }

            // The query needs no flag, because writeString records a null string by itself.
            writeString(query)
            if (km == null) writeInt(0) else {
                writeInt(1)
                km.writeToParcel(this, flags)
            }
            // The type is stored by its enum constant name, so renaming a constant makes valueOf
            // fail when reading a parcel written under the old name.
            if (searchType == null) writeInt(0) else {
                writeInt(1)
                writeString(searchType.name)
            }
        }

    }

    class Creator : Parcelable.Creator<FilterState> {
        override fun createFromParcel(parcel: Parcel): FilterState {
            // Reads must mirror writeToParcel exactly. Any flag other than 0 is treated as
            // present.
            val sortBy = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            val category = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            val tier = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            val deal = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            val country = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            val state = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            val query = parcel.readString()
            val km = if (parcel.readInt()==0) null else ListItem.CREATOR.createFromParcel(parcel)
            // The !! throws if a 1 flag is followed by a null string, and valueOf throws for a
            // name that is not in ActivRewardType.
            val searchType = if (parcel.readInt()==0) null else ActivRewardType.valueOf(parcel.readString()!!)

            return FilterState(
                sortBy, category, tier, deal, country, state, query, km, searchType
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
