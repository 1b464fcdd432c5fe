/*
 * Carries up to three message-and-link pairs for a challenge, read by Gson and parcelable for
 * passing between Android components.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeInfoMessage(
    val message: String?,
    val url: String?,
    @SerializedName("message_2")
    val message2: String?,
    @SerializedName("url_2")
    val url2: String?,
    @SerializedName("message_3")
    val message3: String?,
    @SerializedName("url_3")
    val url3: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the six strings in constructor order, since reordering either side shifts every field
     * read afterwards. Null strings survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(url)
        parcel.writeString(message2)
        parcel.writeString(url2)
        parcel.writeString(message3)
        parcel.writeString(url3)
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
