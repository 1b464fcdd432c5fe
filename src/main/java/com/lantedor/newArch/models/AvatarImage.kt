/*
 * Carries an avatar in three nullable sizes (full size, original and thumbnail) and parcels them
 * so it can pass between Android components. Writing and reading must keep the same order of
 * fullsize, origin, thumb, with each present image's own data right after its flag.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable

data class AvatarImage (
    val fullsize: Image?,
    val origin: Image?,
    val thumb: Image?
) : Parcelable {
    // Each image is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
    ) {
    }

    /**
     * A present image writes 1 and then its own fields, while a missing one writes only 0, so two
     * absent images cost just two ints.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (fullsize != null) {
            parcel.writeInt(1)
            fullsize.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (origin != null) {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (thumb != null) {
            parcel.writeInt(1)
            thumb.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<AvatarImage> {
        override fun createFromParcel(parcel: android.os.Parcel): AvatarImage {
            return AvatarImage(parcel)
        }

        override fun newArray(size: Int): Array<AvatarImage?> {
            return arrayOfNulls(size)
        }
    }
}
