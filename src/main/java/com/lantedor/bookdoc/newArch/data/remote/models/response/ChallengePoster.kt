/*
 * Describes a challenge poster: an image URL from the JSON key image_url plus optional options,
 * parcelable for passing between Android components.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengePoster(
    @SerializedName("image_url")
    val imageUrl: String?,
    val options: ChallengePosterOptions?
) : Parcelable {
    // The options are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChallengePosterOptions.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes the URL, then either a 1 followed by the options' own fields or a 0 when there are no
     * options. The Parcel constructor reads in exactly this order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        val options = this.options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengePoster> {
        override fun createFromParcel(parcel: Parcel): ChallengePoster {
            return ChallengePoster(parcel)
        }

        override fun newArray(size: Int): Array<ChallengePoster?> {
            return arrayOfNulls(size)
        }
    }
}
