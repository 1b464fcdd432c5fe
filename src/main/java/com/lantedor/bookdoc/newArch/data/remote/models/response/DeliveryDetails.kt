/*
 * Holds delivery tracking details from JSON and can pass them through a Parcel. Reading and
 * writing must keep the same field order, and status is stored as a flag followed by its name.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryDetails(
    @SerializedName("carrier") val carrier: String? = null,
    @SerializedName("tracking_no") val trackingNo: String? = null,
    @SerializedName("status") val status: ChallengeDeliveryStatus? = null,
    @SerializedName("remark") val remark: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            // A nonzero flag means a status name comes next. On zero no string is read here, so
            // the next string read is remark.
            if (this != 0) ChallengeDeliveryStatus.valueOf(parcel.readString()!!)
            else null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrier)
        parcel.writeString(trackingNo)
        // A null status has no enum name to write, so the flag tells the reader whether a name
        // follows. For example, a null status writes 0 and no string.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(remark)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryDetails> {
        override fun createFromParcel(parcel: Parcel): DeliveryDetails {
            return DeliveryDetails(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
