/*
 * Lists the RSVP entry kinds, maps them from JSON strings through SerializedName, and parcels each
 * constant by its name.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class WammRsvpEntryType : Parcelable {
    @SerializedName("none")
    NONE,

    @SerializedName("free")
    FREE,

    @SerializedName("paid")
    PAID;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WammRsvpEntryType> {
        /**
         * This turns the name written by writeToParcel back into a constant. A null string fails
         * the !! check, and an unmatched name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): WammRsvpEntryType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<WammRsvpEntryType?> = arrayOfNulls(size)
    }
}
