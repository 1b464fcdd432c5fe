/*
 * Holds an optional label and count and turns them into an Android Parcel and back. writeToParcel
 * and the parcel constructor must handle the fields in the same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class PointTypeCountDisplay(
    val label: String? = null,
    val value: Int? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them: the label, then the marker, and a
     * second int only when the marker is nonzero. For example, 1 then 5 gives 5, and a lone 0
     * gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A 0/1 marker precedes the value so that null can be told apart
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PointTypeCountDisplay> {
        override fun createFromParcel(parcel: Parcel): PointTypeCountDisplay {
            return PointTypeCountDisplay(parcel)
        }

        override fun newArray(size: Int): Array<PointTypeCountDisplay?> {
            return arrayOfNulls(size)
        }
    }
}
