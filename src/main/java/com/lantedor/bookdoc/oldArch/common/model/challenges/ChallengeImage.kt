/*
 * Holds a challenge's image URLs in several sizes, filled by Gson and passed between Android
 * components as a Parcelable, and can convert to MedalImage.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.bookdoc.oldArch.common.model.MedalImage
import com.google.gson.annotations.SerializedName

data class ChallengeImage(
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("full") var full: String? = null,
    @SerializedName("origin") var origin: String? = null,
    @SerializedName("small") var small: String? = null,
    @SerializedName("cover_vertical") var wideCover: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The five strings are written in declaration order, and the Parcel constructor reads them
     * back by position, so reordering either side swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(full)
        parcel.writeString(origin)
        parcel.writeString(small)
        parcel.writeString(wideCover)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves out cover and passes origin, small, wideCover and full by position to MedalImage's
     * constructor.
     */
    fun toMedalImage() = MedalImage(origin, small, wideCover, full)

    companion object CREATOR : Parcelable.Creator<ChallengeImage> {
        override fun createFromParcel(parcel: Parcel): ChallengeImage {
            return ChallengeImage(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeImage?> {
            return arrayOfNulls(size)
        }
    }
}
