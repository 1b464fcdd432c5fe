/*
 * Wraps a single optional link for a challenge poster, parcelable so it can be nested inside a
 * poster's parcel.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengePosterOptions(
    val link: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * Writes only the link. When nested, the poster's constructor reads it right after its
     * presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengePosterOptions> {
        override fun createFromParcel(parcel: Parcel): ChallengePosterOptions {
            return ChallengePosterOptions(parcel)
        }

        override fun newArray(size: Int): Array<ChallengePosterOptions?> {
            return arrayOfNulls(size)
        }
    }
}
