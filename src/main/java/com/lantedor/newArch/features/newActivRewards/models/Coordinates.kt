/*
 * Holds an optional address and coordinates, and implements Parcelable by hand. Each nullable
 * Double is written as an int flag, followed by the value only when it is present. The parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        if (latitude == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel) = Coordinates(parcel)
        override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
    }
}
