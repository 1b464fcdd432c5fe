/*
 * Holds a team challenge's photo-upload quota, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them. Each nullable Int or Boolean is written as a 0/1 presence marker
 * followed by its value only when present.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamChallengePhotoSubmission(
    @SerializedName("interval_type")
    val intervalType: String? = null,
    @SerializedName("upload_per_interval")
    val uploadPerInterval: Int? = null,
    @SerializedName("uploaded_count")
    val uploadCount : Int?= null,
    @SerializedName("enable_upload")
    val enableUpload: Boolean? = null
) : Parcelable {
    /**
     * Reads the interval string, then three marker-guarded values. For example, uploadPerInterval
     * = 3 is stored as 1, 3, while null is stored as a lone 0, so the second read is skipped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(intervalType)
        if (uploadPerInterval == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(uploadPerInterval)
        }
        if (uploadCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(uploadCount)
        }
        if (enableUpload == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an int: true becomes 1, 1 and false becomes 1, 0. On
            // reading, any nonzero value is treated as true.
            parcel.writeInt(if (enableUpload) 1 else 0)
        }
    }

    override fun describeContents() = 0

    /**
     * Android calls this to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TeamChallengePhotoSubmission> {
        override fun createFromParcel(parcel: Parcel) = TeamChallengePhotoSubmission(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TeamChallengePhotoSubmission>(size)
    }
}
