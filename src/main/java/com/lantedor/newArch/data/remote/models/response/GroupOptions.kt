/*
 * Holds an optional id and name for a selectable group, and is Parcelable so that it can be nested
 * inside Grouping's parcel.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class GroupOptions(
        val id: Int? = null,
        val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs before this outer call gets its argument, so id 7 is written
        // as 1 then 7, while a null id writes a single 0, matching the flag-then-value read in the
        // constructor.
        parcel.writeInt(
                this.id?.let {
                    parcel.writeInt(1)
                    it
                } ?: kotlin.run { 0 })
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupOptions> {
        override fun createFromParcel(parcel: Parcel): GroupOptions {
            return GroupOptions(parcel)
        }

        override fun newArray(size: Int): Array<GroupOptions?> {
            return arrayOfNulls(size)
        }
    }

}
