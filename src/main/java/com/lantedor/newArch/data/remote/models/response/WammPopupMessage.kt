/*
 * Holds a popup's title and two content strings, any of which may be null, and parcels all three
 * in a fixed order that createFromParcel reads back in the same sequence.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammPopupMessage(
    val title: String? = null,
    val content1: String? = null,
    val content2: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content1)
        dest.writeString(content2)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WammPopupMessage> {
        override fun createFromParcel(parcel: Parcel): WammPopupMessage =
            WammPopupMessage(
                title = parcel.readString(),
                content1 = parcel.readString(),
                content2 = parcel.readString()
            )

        override fun newArray(size: Int): Array<WammPopupMessage?> = arrayOfNulls(size)
    }
}
