/*
 * Carries up to three message and link pairs from a JSON response and lets them move between
 * Android components as a Parcel. Gson maps the numbered JSON keys onto message2/url2 and
 * message3/url3, and the Parcel constructor reads the six strings back in the order writeToParcel
 * writes them.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChallengeInfoMessage(
    val message: String?,
    val url: String?,
    @SerializedName("message_2") val message2: String?,
    @SerializedName("url_2") val url2: String?,
    @SerializedName("message_3") val message3: String?,
    @SerializedName("url_3") val url3: String?,
) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field, since a Parcel has no keys; each string,
     * null included, is read back as it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(url)
        dest.writeString(message2)
        dest.writeString(url2)
        dest.writeString(message3)
        dest.writeString(url3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeInfoMessage> {
        override fun createFromParcel(parcel: Parcel): ChallengeInfoMessage {
            return ChallengeInfoMessage(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeInfoMessage?> {
            return arrayOfNulls(size)
        }
    }
}
