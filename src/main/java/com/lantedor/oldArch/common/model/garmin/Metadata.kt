/*
 * Holds four optional strings that describe a payment product and passes them through a Parcel as
 * a flat run of strings. No presence flags are needed because a Parcel string can itself carry
 * null.
 */
package com.lantedor.oldArch.common.model.garmin

import android.os.Parcel
import android.os.Parcelable

data class Metadata(
    val current_date: String?,
    val product_description: String?,
    val product_name: String?,
    val razorpay_key_id: String?
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. Swapping two lines would
     * silently put the values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current_date)
        parcel.writeString(product_description)
        parcel.writeString(product_name)
        parcel.writeString(razorpay_key_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(parcel)
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
