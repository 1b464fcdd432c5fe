/*
 * Carries a challenge e-certificate's enabled flag, certificate URL and share URL. Gson fills it
 * from JSON, and it is passed between Android components as a Parcelable.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChallengeEcertificateResponse(
    val enabled : Boolean?,
    @SerializedName("e_certificate_url") val url : String?,
    @SerializedName("share_url") val shareUrl : String?
) : Parcelable {
    // A presence flag precedes the nullable boolean
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null enabled is written as a single 0, so the reading constructor sees the flag and
        // reads no second int; true is written as 1 then 1, and false as 1 then 0.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // The two strings must follow the boolean in this order, matching the reads in the Parcel
        // constructor.
        parcel.writeString(url)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeEcertificateResponse> {
        override fun createFromParcel(parcel: Parcel): ChallengeEcertificateResponse {
            return ChallengeEcertificateResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeEcertificateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
