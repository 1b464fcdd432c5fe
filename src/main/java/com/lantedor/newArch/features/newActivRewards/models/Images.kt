/*
 * Holds a nullable image URL and thumbnail URL read by Gson, and lets them travel in a Parcel.
 * writeToParcel writes both strings in a fixed order.
 */
package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("url")
    val url: String?,
    @SerializedName("url_thumb")
    val url_thumb: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(url_thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        /**
         * Reads url and then url_thumb, in the order writeToParcel wrote them. Swapping either
         * side would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel): Images {
            return Images(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
