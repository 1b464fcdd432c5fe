/*
 * Holds an e-certificate link and its share link parsed from JSON, and passes both through an
 * Android Parcel as two nullable strings.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeEcertificateResponse(
    @SerializedName("e_certificate_url")
    val url: String?,
    @SerializedName("share_url")
    val shareUrl: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ChallengeEcertificateResponse> {
        override fun createFromParcel(parcel: Parcel) = ChallengeEcertificateResponse(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ChallengeEcertificateResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel's reads: url first, then shareUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(shareUrl)
    }
}
