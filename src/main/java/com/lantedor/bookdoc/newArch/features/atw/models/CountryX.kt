/*
 * Holds one country's progress as parsed from JSON by Gson, and writes it into a Parcel and
 * rebuilds it from one so it can be passed between Android components.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryX(
    @SerializedName( "achieved") val achieved: Boolean,
    @SerializedName( "flag") val flag: String,
    @SerializedName( "id") val id: Int,
    @SerializedName( "name") val name: String,
    @SerializedName( "points") val points: Int,
    @SerializedName( "stamps") val stamps: List<Stamp>,
    @SerializedName( "visited_at") val visitedAt: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, since a mismatch shifts every
     * later read; the !! on flag and name throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        List(parcel.readInt()) { Stamp.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (achieved) 1 else 0)
        parcel.writeString(flag)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(points)
        // The count is written first so the reading constructor knows how many stamps to rebuild:
        // 3 is followed by three stamp records.
        parcel.writeInt(stamps.size)
        stamps.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeString(visitedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryX> {
        override fun createFromParcel(parcel: Parcel): CountryX {
            return CountryX(parcel)
        }

        override fun newArray(size: Int): Array<CountryX?> {
            return arrayOfNulls(size)
        }
    }
}
