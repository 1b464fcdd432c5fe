/*
 * Holds three image strings named origin, full and cover, parsed from JSON and carried through an
 * Android Parcel as plain strings.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeImage (
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("full")
    val full: String? = null,
    @SerializedName("cover")
    val cover: String? = null,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChallengeImage> {
        override fun createFromParcel(parcel: Parcel) = ChallengeImage(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ChallengeImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel's reads: origin, full, cover. writeString stores
     * null itself, so no presence flag is needed here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(full)
        dest.writeString(cover)
    }
}
