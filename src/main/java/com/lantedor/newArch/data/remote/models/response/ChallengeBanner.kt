/*
 * Challenge banner model with an image URL and nested options, parcelled by hand. The options are
 * written inline after a presence flag, not as a separate Parcelable reference.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChallengeBanner(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val options: ChallengeBannerOptions?
) : Parcelable {

    /**
     * Reads the URL first and then the flag. A nonzero flag means the options' own fields follow,
     * and they are read through the options' CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChallengeBannerOptions.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        if (options != null) {
            parcel.writeInt(1)
            options.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeBanner> {
        override fun createFromParcel(parcel: Parcel): ChallengeBanner = ChallengeBanner(parcel)

        override fun newArray(size: Int): Array<ChallengeBanner?> = arrayOfNulls(size)
    }
}
