/*
 * Holds one country entry parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, so adding or reordering a field means changing both together.
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CountryX(
    @SerializedName("achieved")
    val achieved: Boolean,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("stamps")
    val stamps: List<Stamp>,
    @SerializedName("visited_at")
    val visitedAt: String?
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel; readString()!! throws if flag or name was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        // Stamps are stored as a count followed by each stamp, without null markers
        List(parcel.readInt()) { parcelableCreator<Stamp>().createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (achieved) 1 else 0)
        parcel.writeString(flag)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(points)
        parcel.writeInt(stamps.size)
        for (stamp in stamps) {
            stamp.writeToParcel(parcel, flags)
        }
        parcel.writeString(visitedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<CountryX> {
        override fun createFromParcel(parcel: Parcel): CountryX {
            return CountryX(parcel)
        }

        override fun newArray(size: Int): Array<CountryX?> {
            return arrayOfNulls(size)
        }
    }
}
