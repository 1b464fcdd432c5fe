/*
 * Parcelable cholesterol range: an optional level category with optional lower and upper bounds.
 * writeToParcel and CREATOR.createFromParcel must stay in step, because each field is sent as a
 * presence flag, followed by its value only when the value is present.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class CholesterolLevel(val level: CholesterolLevelType?, val min: Double?, val max: Double?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each nullable field is written as an int flag (0 for null, 1 for present) and then
            // the value. For example, level HIGH, min null and max 5.0 gives 1, "HIGH", 0, 1, 5.0.
            if (level == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(level.name)
            }
            if (min == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(min)
            }
            if (max == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(max)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CholesterolLevel> {
        override fun createFromParcel(parcel: Parcel): CholesterolLevel =
                with(parcel) {
                    CholesterolLevel(
                            if (readInt() == 0) {
                                null
                            } else {
                                // The enum is stored by its name, so valueOf throws if the parcel
                                // holds a name that matches no constant.
                                CholesterolLevelType.valueOf(readString()!!)
                            },
                            if (readInt() == 0) {
                                null
                            } else {
                                readDouble()
                            },
                            if (readInt() == 0) {
                                null
                            } else {
                                readDouble()
                            })
                }

        override fun newArray(size: Int): Array<CholesterolLevel?> = arrayOfNulls(size)
    }
}
