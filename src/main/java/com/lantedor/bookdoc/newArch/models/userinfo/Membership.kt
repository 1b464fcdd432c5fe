/*
 * Holds a user's membership record, with every field nullable, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. A Parcel carries no field names, so
 * the two sides must change together. Each nullable value that is not a String is preceded by an
 * int flag: 0 for null, 1 for present.
 */
package com.lantedor.bookdoc.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class Membership(
        val status: String? = null,
        val activationDate: String? = null,
        val expiryDate: String? = null,
        val latestPackage: PackageType? = null,
        val nric: String? = null,
        val trialUsed: Boolean? = null,
        val videoCreditRemaining: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(activationDate)
        parcel.writeString(expiryDate)
        // The enum is written as its constant name, not its value string, so the read side can
        // rebuild it with PackageType.valueOf.
        if (latestPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(latestPackage.name)
        }
        parcel.writeString(nric)
        if (trialUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int: true becomes flag 1 then 1, and false becomes flag
            // 1 then 0.
            parcel.writeInt(if (trialUsed) 1 else 0)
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

    class Creator : Parcelable.Creator<Membership> {
        override fun createFromParcel(parcel: Parcel): Membership {
            return Membership(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PackageType.valueOf(
                            parcel.readString()!!
                    ),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Membership?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Membership> = Creator()
    }
}
