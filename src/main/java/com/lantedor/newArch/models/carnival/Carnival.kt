/*
 * Holds one carnival's display data and date range, and flattens it to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.lantedor.newArch.models.carnival

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Carnival(
    val mainImage: String?,
    val banner: String?,
    val name: String?,
    val id: Int?,
    val startDate: Date?,
    val endDate: Date?,
) : Parcelable {
    /**
     * True only when both dates are set and now lies strictly between them; a null start or end
     * gives false.
     */
    fun isOngoing(): Boolean {
        val now = Date()
        return startDate?.before(now) == true && endDate?.after(now) == true
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainImage)
        parcel.writeString(banner)
        parcel.writeString(name)
        // Writes 0 for a null id, else 1 followed by the value, which the constructor reads back
        // as a flag then the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Carnival> {
        override fun createFromParcel(parcel: Parcel): Carnival {
            return Carnival(parcel)
        }

        override fun newArray(size: Int): Array<Carnival?> {
            return arrayOfNulls(size)
        }
    }
}
