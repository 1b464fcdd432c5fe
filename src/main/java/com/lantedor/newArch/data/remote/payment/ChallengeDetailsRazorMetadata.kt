/*
 * Holds challenge checkout details, including a razorpay_key_id, with property names matching the
 * JSON keys, and passes them between Android components as a Parcelable. The Parcel constructor
 * reads the seven fields in the same order writeToParcel writes them. join_type and
 * is_tokenisation are each preceded by a 0/1 presence flag, and every field defaults to null.
 */
package com.lantedor.newArch.data.remote.payment

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.JoinType

data class ChallengeDetailsRazorMetadata(
    val current_date: String? = null,
    val join_type: JoinType? = null,
    val product_name: String? = null,
    val product_description: String? = null,
    val status: String? = null,
    val is_tokenisation: Boolean? = null,
    val razorpay_key_id: String? = null
) : Parcelable {
    /**
     * JoinType is rebuilt from its written name with valueOf. A flag of 0 consumes no further
     * value, so the next readString lands on product_name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else JoinType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current_date)
        if (join_type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(join_type.name)
        }
        parcel.writeString(product_name)
        parcel.writeString(product_description)
        parcel.writeString(status)
        // For null, only the 0 flag is written; otherwise 1 is written, then 1 or 0 for the
        // boolean.
        if (is_tokenisation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_tokenisation) 1 else 0)
        }
        parcel.writeString(razorpay_key_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeDetailsRazorMetadata> {
        override fun createFromParcel(parcel: Parcel): ChallengeDetailsRazorMetadata {
            return ChallengeDetailsRazorMetadata(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeDetailsRazorMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
