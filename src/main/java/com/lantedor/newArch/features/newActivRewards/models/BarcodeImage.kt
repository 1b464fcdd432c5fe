/*
 * Holds a barcode image URL mapped by Gson, and implements Parcelable by hand so it can be passed
 * between Android components.
 */
package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BarcodeImage(
    @SerializedName("url")
    val url: String?
) : Parcelable {

    /**
     * Reads back the one string that writeToParcel writes; a null url stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeImage> {
            override fun createFromParcel(parcel: Parcel): BarcodeImage {
                return BarcodeImage(parcel)
            }

            override fun newArray(size: Int): Array<BarcodeImage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
