/*
 * Describes one store tied to a challenge, with an id, name and location URL, and copies it
 * through a Parcel. The parcel layout is a presence flag, then the id if present, then name and
 * geolocationUrl, and the reader consumes them in that order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeStore(
    val id: Int?,
    val name: String?,
    @SerializedName("geolocation_url")
    val geolocationUrl: String?
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeStore> {
            override fun createFromParcel(parcel: Parcel): ChallengeStore {
                return ChallengeStore(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    geolocationUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChallengeStore?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Here id is a val, so it smart-casts without a local copy; a null id writes only the
            // 0 flag.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // Both strings go in without flags because writeString handles null.
            writeString(name)
            writeString(geolocationUrl)
        }
    }
}
