/*
 * Carries an appeal image id and URL between Android components as a Parcelable, writing and
 * reading each field by hand in one fixed order.
 */
package com.lantedor.newArch.features.activ.details.remote

import android.os.Parcel
import android.os.Parcelable

data class StepAppealImage (
    val id: Int? = null,
    val image_url : String? = null
):Parcelable {
    // A leading flag int marks whether the id is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    )

    /**
     * Order must mirror the Parcel constructor: flag int, then the id only when the flag is 1,
     * then image_url; changing either side alone shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(image_url)
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StepAppealImage> {
        override fun createFromParcel(parcel: Parcel): StepAppealImage {
            return StepAppealImage(parcel)
        }

        override fun newArray(size: Int): Array<StepAppealImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
