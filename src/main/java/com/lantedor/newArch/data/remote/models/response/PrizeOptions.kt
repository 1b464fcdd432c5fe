/*
 * Holds a prize choice with an id, a name and a selection flag that can be changed after creation,
 * and carries it across a Parcel.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class PrizeOptions(val id: Int, val name: String, var selected: Boolean? = false) :
    Parcelable {
    /**
     * The name is read with !!, so a parcel that holds a null string at that position throws. The
     * selection flag uses the 0-for-null marker that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { isNull -> if (isNull == 0) null else parcel.readInt() != 0 }
    )

    /**
     * selected = true writes 1 then 1, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        if (selected == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (selected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrizeOptions> {
        override fun createFromParcel(parcel: Parcel): PrizeOptions {
            return PrizeOptions(parcel)
        }

        override fun newArray(size: Int): Array<PrizeOptions?> {
            return arrayOfNulls(size)
        }
    }

}
