/*
 * Holds one store entry of a challenge response. Gson fills it from JSON, with geolocation_url
 * mapped to geolocationUrl, and it moves between Android components as a Parcelable. The Parcel
 * constructor must read in exactly the order writeToParcel writes: the id flag and value, then
 * name, then geolocationUrl.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChallengeStore(
    val id: Int?,
    val name: String?,
    @SerializedName("geolocation_url") val geolocationUrl: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeStore> = object : Parcelable.Creator<ChallengeStore> {
            override fun createFromParcel(source: Parcel): ChallengeStore = ChallengeStore(source)
            override fun newArray(size: Int): Array<ChallengeStore?> = arrayOfNulls(size)
        }
    }

    /**
     * The flag is read first. A 0 gives a null id and consumes no value, so the two readString
     * calls stay aligned with what was written.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null id is written as a single 0; otherwise 1 followed by the value
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            writeString(geolocationUrl)
        }
    }
}
