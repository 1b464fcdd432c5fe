/*
 * Carries title, subtitle and content text and makes them Parcelable by writing the three strings
 * in order and reading them back in that same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammStepsMessage(
    val title: String?,
    val subtitle: String?,
    val content: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so no presence flags are needed, unlike the popup classes.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(content)
    }

    class Creator : Parcelable.Creator<WammStepsMessage> {
        override fun createFromParcel(parcel: Parcel): WammStepsMessage {
            return WammStepsMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WammStepsMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WammStepsMessage> = Creator()
    }
}
