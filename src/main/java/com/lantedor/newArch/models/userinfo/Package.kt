/*
 * Describes a purchasable package and makes it Parcelable with the same scheme as Membership. A
 * nullable enum, Float, Boolean or Int gets an Int presence flag before its value, while the text
 * fields use plain null-aware strings. Field order in the Parcel constructor must match
 * writeToParcel exactly.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class Package(
    val name: PackageType?,
    val title: String?,
    val cost: Float?,
    val description: String? = null,
    val hasPromo: Boolean? = null,
    val videoCreditRemaining: Int? = null,
    val mentalVideoCreditRemaining: Int? = null,
) : Parcelable {
    /**
     * Each flag is read before its value; a 0 flag leaves the field null and moves straight to the
     * next one. PackageType comes back via valueOf on the stored name, which throws for an unknown
     * name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PackageType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * name is written as the enum constant's name, not its value string, so it round-trips through
     * valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (name == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeString(name.name)
        }
        parcel.writeString(title)
        if (cost == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // cost is read back with readFloat only after a flag of 1, so a null cost costs just
            // one Int in the parcel.
            parcel.writeFloat(cost)
        }
        parcel.writeString(description)
        if (hasPromo == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // hasPromo is stored as 1 for true and 0 for false after its presence flag, so true
            // becomes the pair 1,1.
            parcel.writeInt(if (hasPromo) 1 else 0)
        }
        if (videoCreditRemaining == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(videoCreditRemaining)
        }
        if (mentalVideoCreditRemaining == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(mentalVideoCreditRemaining)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(parcel)
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
