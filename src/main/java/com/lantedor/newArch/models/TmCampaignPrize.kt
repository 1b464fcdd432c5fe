/*
 * Holds three optional strings, a colour code, an icon colour code and a description, read by Gson
 * from snake_case JSON keys. The class implements Parcelable by hand, so it can travel between
 * Android components.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TmCampaignPrize(
    @SerializedName("color_code")
    val colorCode: String? = null,
    @SerializedName("icon_color_code")
    val iconColorCode: String? = null,
    @SerializedName("description")
    val description: String? = null
): Parcelable {

    /**
     * The strings are written in constructor order, and createFromParcel reads them back in that
     * same order. Reordering either side swaps the fields silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorCode)
        parcel.writeString(iconColorCode)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin exposes it as the static CREATOR field
     * that Android's Parcel lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<TmCampaignPrize> {
        override fun createFromParcel(parcel: Parcel): TmCampaignPrize {
            return TmCampaignPrize(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TmCampaignPrize?> {
            return arrayOfNulls(size)
        }
    }


}
