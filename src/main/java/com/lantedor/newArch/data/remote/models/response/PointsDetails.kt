/*
 * Holds an optional name and point count that can be put into an Android Parcel. The writer and
 * the parcel constructor share one field order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class PointsDetails(
    val name: String? = null,
    val points: Int? = null
) : Parcelable {
    /**
     * Reads the name, then the presence marker. The points int is read only when the marker is
     * nonzero, so a written 1, 20 gives 20 points, while a 0 leaves points null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A 0/1 marker precedes the value so that null can be told apart
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PointsDetails> {
        override fun createFromParcel(parcel: Parcel): PointsDetails {
            return PointsDetails(parcel)
        }

        /**
         * Android asks for an array of this size when unparcelling arrays. Its slots start as
         * nulls.
         */
        override fun newArray(size: Int): Array<PointsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
