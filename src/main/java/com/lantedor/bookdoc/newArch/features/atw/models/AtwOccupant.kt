/*
 * Holds one occupant parsed from JSON by Gson and lets it travel in an Android Parcel.
 * writeToParcel and createFromParcel must handle the same fields in the same order: name, picture
 * URL, then the nullable me flag.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AtwOccupant(
    @SerializedName("name")
    val name: String?,
    @SerializedName("profile_picture_url")
    val profilePictureUrl: String?,
    @SerializedName("me")
    val me: Boolean?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profilePictureUrl)
        // Presence flag first, then the value itself when present
        if (me == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (me) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtwOccupant> {
        override fun createFromParcel(parcel: Parcel): AtwOccupant {
            // Reads the me presence int first. For example, the ints 1 then 0 give false, while a
            // single 0 gives null without reading a second int.
            return AtwOccupant(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AtwOccupant?> {
            return arrayOfNulls(size)
        }
    }
}
