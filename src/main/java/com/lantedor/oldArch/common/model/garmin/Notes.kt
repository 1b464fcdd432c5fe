/*
 * Holds optional contact and remark strings attached to a payment order, flattened into a Parcel
 * as four strings in declaration order.
 */
package com.lantedor.oldArch.common.model.garmin

import android.os.Parcel
import android.os.Parcelable

data class Notes(
    val email: String?,
    val name: String?,
    val product_name: String?,
    val remark: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order must match the constructor. PaymentOrder writes these four strings inline,
     * directly after its own presence flag for notes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(product_name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notes> {
        override fun createFromParcel(parcel: Parcel): Notes {
            return Notes(parcel)
        }

        override fun newArray(size: Int): Array<Notes?> {
            return arrayOfNulls(size)
        }
    }
}
