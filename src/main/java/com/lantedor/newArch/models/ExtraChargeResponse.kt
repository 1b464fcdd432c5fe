/*
 * Models an extra-charge record parsed by Gson, with snake_case JSON keys mapped through
 * SerializedName, and makes it Parcelable. writeToParcel and the parcel constructor mirror each
 * other field by field. Each nullable Int, Double, enum and list is preceded by a 0/1 flag, the
 * items reuse ExtraChargeItem's own parcel format, and createdAt goes last as a Serializable. A
 * change to field order on one side must be matched on the other.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ExtraChargeResponse(
    val id: Int?,
    @SerializedName("chat_session_id") val chatSessionId: Int?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("total_amount") val totalAmount: Double?,
    val status: ExtraChargeStatus?,
    val items: List<ExtraChargeItem>?,
    @SerializedName("created_at") val createdAt: Date?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ExtraChargeStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else {
            // Items are written as a size followed by each item, without per-item markers
            val size = parcel.readInt()
            // For example, two items are read as flag 1, size 2, then two ExtraChargeItem records
            // back to back.
            val list = ArrayList<ExtraChargeItem>(size)
            for (i in 0 until size) {
                list.add(ExtraChargeItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (chatSessionId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(chatSessionId)
        }

        if (userId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }

        if (totalAmount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }

        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }

        // A null list writes only flag 0. An empty list writes flag 1 and size 0, so the reader
        // restores an empty list rather than null.
        if (items == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        // Written without a presence flag, and read back last, so it must stay the final field on
        // both sides.
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraChargeResponse> {
        override fun createFromParcel(parcel: Parcel): ExtraChargeResponse {
            return ExtraChargeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ExtraChargeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
