/*
 * Holds one payment method entry, optionally with nested child entries, that Gson fills from JSON
 * and Android passes between components as a Parcelable. The Parcel constructor reads fields by
 * position only, so it and writeToParcel must use the same field order and the same presence
 * flags.
 */
package com.lantedor.bookdoc.newArch.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtherPaymentMethodResponse(
    val id: Int? = null,
    val abbreviation: String? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    @SerializedName("payment_id")
    val paymentId: Int? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val imageRes: Int? = null,
    val children: List<OtherPaymentMethodResponse>? = null,
    val cardNo: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Children are stored as a count followed by each child inline, so an empty list reads
            // back as an empty list rather than null.
            val size = parcel.readInt()
            val list = ArrayList<OtherPaymentMethodResponse>(size)
            for (i in 0 until size) {
                // Each child is read by recursion through this same constructor, which takes
                // exactly the values that child's writeToParcel wrote.
                list.add(CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()
    )

    /**
     * Writes in the order the Parcel constructor reads; changing the order or flag scheme here
     * alone would misalign every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(abbreviation)
        parcel.writeString(paymentType)
        if (paymentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentId)
        }
        parcel.writeString(imageUrl)
        if (imageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        }
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (child in children) {
                // Each child is written by recursion, which matches the reader's CREATOR loop.
                child.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(cardNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, and the Parcel constructor also
     * uses it for children.
     */
    companion object CREATOR : Parcelable.Creator<OtherPaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): OtherPaymentMethodResponse {
            return OtherPaymentMethodResponse(parcel)
        }

        override fun newArray(size: Int): Array<OtherPaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
