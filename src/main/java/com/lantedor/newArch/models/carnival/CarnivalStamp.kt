/*
 * Describes one carnival stamp, including whether it was stamped and whether it is a gift, and
 * parcels it field by field. Each nullable Int or Boolean is written as a 0/1 presence flag
 * followed by its value, and the Parcel constructor reads them back in the same order. Adding or
 * reordering a field means changing both sides together.
 */
package com.lantedor.newArch.models.carnival

import android.os.Parcel
import android.os.Parcelable

data class CarnivalStamp(
    val id: Int?,
    val image: String?,
    val slug: String?,
    val hasStamped: Boolean?,
    val isGift: Boolean?,
    val minStamps: Int?,
    val name: String?,
    val healthCarnivalId: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(slug)
        if (hasStamped == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is written as 1 for true and 0 for false, because only the presence flag
            // marks null.
            parcel.writeInt(if (hasStamped) 1 else 0)
        }
        if (isGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGift) 1 else 0)
        }
        if (minStamps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minStamps)
        }
        parcel.writeString(name)
        if (healthCarnivalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(healthCarnivalId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarnivalStamp> {
        override fun createFromParcel(parcel: Parcel): CarnivalStamp {
            return CarnivalStamp(parcel)
        }

        override fun newArray(size: Int): Array<CarnivalStamp?> {
            return arrayOfNulls(size)
        }
    }
}
