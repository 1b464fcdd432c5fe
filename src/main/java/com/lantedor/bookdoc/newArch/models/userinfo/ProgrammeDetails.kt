/*
 * Holds a policy number and an expiry date as nullable strings and parcels them for Android. Both
 * are written with writeString, which accepts null, so no presence flags are needed.
 * createFromParcel must read policyNumber first and expiryDate second, matching the write order.
 */
package com.lantedor.bookdoc.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class ProgrammeDetails(
        val policyNumber: String?,
        val expiryDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNumber)
        parcel.writeString(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProgrammeDetails> {
        override fun createFromParcel(parcel: Parcel): ProgrammeDetails {
            return ProgrammeDetails(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProgrammeDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgrammeDetails> = Creator()
    }
}
