/*
 * Describes a purchasable package (type, title, cost, optional description, promo flag and video
 * credits) and parcels it for Android. writeToParcel and Creator.createFromParcel walk the six
 * fields in the same order. Each nullable field that is not a String is preceded by an int
 * presence flag of 0 or 1. Changing one side without the other misaligns every later read.
 */
package com.lantedor.bookdoc.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class Package(
        val name: PackageType?,
        val title: String?,
        val cost: Float?,
        val description: String? = null,
        val hasPromo: Boolean? = null,
        val videoCreditRemaining: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name comes first, so a Package parcel starts with a flag. For a null name only the 0 is
        // written, and no string follows it.
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(name.name)
        }
        parcel.writeString(title)
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Cost is written as a float after flag 1, so 9.9 becomes 1 then 9.9, and it is read
            // back with readFloat.
            parcel.writeFloat(cost)
        }
        parcel.writeString(description)
        if (hasPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPromo) 1 else 0)
        }
        if (videoCreditRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoCreditRemaining)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(
                if (parcel.readInt() == 0) null else PackageType.valueOf(
                    parcel.readString()!!
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Package> = Creator()
    }
}
