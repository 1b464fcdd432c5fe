/*
 * Holds a specialty's id, name and info, an optional origin name and optional layman terms, and is
 * made Parcelable by hand. writeToParcel and createFromParcel must keep the same field order: one
 * int, two strings, a nullable string, then a string list.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable

data class Specialty(
    val id: Int,
    val name: String,
    val info: String,
    val origin_name: String?,
    val layman_terms: List<String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(info)
        parcel.writeString(origin_name)
        parcel.writeStringList(layman_terms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Specialty> {
        override fun createFromParcel(parcel: Parcel): Specialty {
            return Specialty(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Specialty?> {
            return arrayOfNulls(size)
        }
    }


}
