/*
 * Holds shipment details parsed from JSON (carrier, tracking number, delivery status, remark) and
 * makes them Parcelable. Values are written and read in one fixed order. The nullable enum status
 * is preceded by an int flag so that null survives the round trip.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryDetails(
    @SerializedName("carrier")
    val carrier: String? = null,
    @SerializedName("tracking_no")
    val trackingNo: String? = null,
    @SerializedName("status")
    val status: ChallengeDeliveryStatus? = null,
    @SerializedName("remark")
    val remark: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDetails> = object : Parcelable.Creator<DeliveryDetails> {
            // Reads the carrier and tracking number, then the status flag. A flag of 0 gives null
            // without reading a string; any other value reads the enum name and passes it to
            // valueOf, which throws on an unknown name. The remark is read last.
            override fun createFromParcel(source: Parcel): DeliveryDetails = DeliveryDetails(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ChallengeDeliveryStatus.valueOf(source.readString()!!),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DeliveryDetails?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carrier)
        writeString(trackingNo)
        // A leading 0/1 flag marks whether a status follows
        if (status == null) writeInt(0)
        else {
            writeInt(1)
            writeString(status.name)
        }
        writeString(remark)
    }
}
