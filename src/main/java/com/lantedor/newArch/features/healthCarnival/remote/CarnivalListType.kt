/*
 * Names the two carnival list filters, whose value goes to the V2 API as list_type, and passes a
 * filter through a Parcel by its constant name.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class CarnivalListType(val value: String) : Parcelable {
    @SerializedName("ongoing")
    ONGOING("ongoing"),

    @SerializedName("ended")
    ENDED("ended"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<CarnivalListType> {
        override fun createFromParcel(parcel: Parcel): CarnivalListType {
            // Reverses writeToParcel, so ONGOING reads back as ONGOING. A null string throws at
            // !!, and a name that is not a constant throws in valueOf.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarnivalListType?> {
            return arrayOfNulls(size)
        }
    }
}
