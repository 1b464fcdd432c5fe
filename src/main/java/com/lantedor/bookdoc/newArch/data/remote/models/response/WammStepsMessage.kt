/*
 * Holds a step's title, subtitle and content text and lets it pass through a Parcel as three
 * nullable strings. Unlike the popup message, its constructor has no defaults, so callers must
 * supply all three values.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammStepsMessage(
    val title: String?,
    val subtitle: String?,
    val content: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<WammStepsMessage> {
        /**
         * The field order here must match the order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): WammStepsMessage {
            return WammStepsMessage(
                title = parcel.readString(),
                subtitle = parcel.readString(),
                content = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WammStepsMessage?> {
            return arrayOfNulls(size)
        }
    }
}
