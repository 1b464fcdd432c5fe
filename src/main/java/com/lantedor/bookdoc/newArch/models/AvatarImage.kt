/*
 * Holds three optional image sizes of an avatar and makes them Parcelable. Each field is written
 * as an int marker, 0 for null or 1 followed by the image's own data, in the order fullsize,
 * origin, thumb, and CREATOR must read them back in that same order.
 */
package com.lantedor.bookdoc.newArch.models

import android.os.Parcel
import android.os.Parcelable

data class AvatarImage(
        val fullsize: Image?,
        val origin: Image?,
        val thumb: Image?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarImage> = object : Parcelable.Creator<AvatarImage> {
            // Kotlin evaluates constructor arguments left to right, so the three reads consume
            // fullsize, origin and thumb in written order; a 0 marker means no image data follows.
            override fun createFromParcel(parcel: Parcel): AvatarImage = AvatarImage(
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AvatarImage?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (fullsize == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            fullsize.writeToParcel(this, flags)
        }
        if (origin == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            origin.writeToParcel(this, flags)
        }
        if (thumb == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            thumb.writeToParcel(this, flags)
        }
    }
}
