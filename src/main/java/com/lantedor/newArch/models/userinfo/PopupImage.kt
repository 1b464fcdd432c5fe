/*
 * Wraps a popup image URL so it can be passed as a Parcel. Its single string is written and read
 * back directly, with no presence flag.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class PopupImage(
    val url: String,
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string, which writeToParcel does
     * not produce because url is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopupImage> {
        override fun createFromParcel(parcel: Parcel): PopupImage {
            return PopupImage(parcel)
        }

        override fun newArray(size: Int): Array<PopupImage?> {
            return arrayOfNulls(size)
        }
    }
}
