/*
 * Model of a challenge activation page that Gson fills from snake_case JSON keys. It is made
 * Parcelable by hand so it can be passed in a Bundle or Intent. The parcel constructor must read
 * the fields in the same order that writeToParcel writes them.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChallengeActivationPage(
    val id: Int?,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String?,
    @SerializedName("link_name")
    val linkName: String?,
    @SerializedName("link_url")
    val linkUrl: String?
) : Parcelable {
    /**
     * The nullable id comes after a presence flag. A flag of 0 means null and no id follows.
     * Otherwise the next int is the id, so id 7 is written as 1 and then 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bannerImageUrl)
        parcel.writeString(linkName)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeActivationPage> {
        override fun createFromParcel(parcel: Parcel): ChallengeActivationPage =
            ChallengeActivationPage(parcel)

        override fun newArray(size: Int): Array<ChallengeActivationPage?> = arrayOfNulls(size)
    }
}
