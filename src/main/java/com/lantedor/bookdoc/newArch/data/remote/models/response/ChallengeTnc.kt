/*
 * Holds a terms and conditions name and URL, and parcels them as two strings in a fixed order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengeTnc(
    val name: String?,
    val url: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeTnc> {
            override fun createFromParcel(parcel: Parcel): ChallengeTnc {
                return ChallengeTnc(
                    name = parcel.readString(),
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChallengeTnc?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The name goes first and the url second, matching the order that createFromParcel
            // reads them.
            writeString(name)
            writeString(url)
        }
    }
}
