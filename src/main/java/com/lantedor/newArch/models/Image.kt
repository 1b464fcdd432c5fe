/*
 * Wraps one nullable url as a Parcelable that writes and reads only that single string.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val url: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    /**
     * Rebuilds an Image from the one string that writeToParcel wrote; any field added later must
     * be read back in write order.
     */
    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(source: Parcel): Image {
            return Image(source.readString())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
