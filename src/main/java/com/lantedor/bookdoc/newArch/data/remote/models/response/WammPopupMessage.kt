/*
 * Carries a popup's title and two text fields and packs them into an Android Parcel, writing and
 * reading them as three strings in one fixed order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammPopupMessage(
    val title: String? = null,
    val content1: String? = null,
    val content2: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content1)
        parcel.writeString(content2)
    }

    companion object CREATOR : Parcelable.Creator<WammPopupMessage> {
        /**
         * Reads the strings back in the order writeToParcel wrote them, and a null written there
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): WammPopupMessage {
            return WammPopupMessage(
                title = parcel.readString(),
                content1 = parcel.readString(),
                content2 = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WammPopupMessage?> {
            return arrayOfNulls(size)
        }
    }

}
