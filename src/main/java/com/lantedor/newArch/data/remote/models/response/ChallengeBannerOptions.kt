/*
 * Holds a banner's link and type strings and parcels them as two strings, read back in the same
 * order: link, then type.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengeBannerOptions(
    val link: String?,
    val type: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Both fields are strings, so swapping these writes would silently swap link and type on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeBannerOptions> {
        override fun createFromParcel(parcel: Parcel): ChallengeBannerOptions =
            ChallengeBannerOptions(parcel)

        override fun newArray(size: Int): Array<ChallengeBannerOptions?> = arrayOfNulls(size)
    }
}
