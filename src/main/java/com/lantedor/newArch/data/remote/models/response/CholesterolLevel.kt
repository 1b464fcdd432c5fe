/*
 * Describes one cholesterol range as a level with optional minimum and maximum bounds, and
 * implements Parcelable so it can be written to and rebuilt from a Parcel.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class CholesterolLevel(
    val level: CholesterolLevelType?,
    val min: Double?,
    val max: Double?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; each one is preceded by an int
     * flag, where 0 means null and any other value means the field follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else CholesterolLevelType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The level is written by its enum constant name, so valueOf can only restore it if the
        // constant names are unchanged.
        if(level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(level.name)
        }

        if(min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(min)
        }

        if(max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion object, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CholesterolLevel> {
        override fun createFromParcel(parcel: Parcel): CholesterolLevel {
            return CholesterolLevel(parcel)
        }

        override fun newArray(size: Int): Array<CholesterolLevel?> {
            return arrayOfNulls(size)
        }
    }
}
