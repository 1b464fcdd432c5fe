/*
 * Models a code record that Gson reads from snake_case JSON, and lets Android pass it between
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order. Nullable ints and the lipid profile each get a 0/1 presence flag first, strings are
 * written directly, and dates go through Java serialization. Any change to the order or type of a
 * write needs the same change in the reader.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.data.remote.models.response.LipidProfileTestResult
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class BpCode(
    val id: Int?,
    @SerializedName("join_code_id")
    val joinCodeId: Int?,
    val code: String?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("redeemed_at")
    val redeemedAt: Date?,
    @SerializedName("clicked_bp_code_at")
    var clickedBpCodeAt: Date?,
    @SerializedName("lipid_profile")
    val lipidProfile: LipidProfileTestResult?,
    var name: String?,
    @SerializedName("challenge_start_at")
    val challengeStartAt: Date?,
    @SerializedName("expired_at")
    val expiredAt: Date?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag: id=5 writes 1 and then 5, while id=null writes only 0, so the reader
        // knows whether an int follows.
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(id) }
        parcel.writeInt(if (joinCodeId == null) 0 else 1)
        joinCodeId?.let {
            parcel.writeInt(joinCodeId)
        }
        parcel.writeString(code)
        // Date is Serializable and writeSerializable accepts null, so the date fields need no
        // separate presence flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(redeemedAt)
        parcel.writeSerializable(clickedBpCodeAt)
        parcel.writeInt(if (lipidProfile == null) 0 else 1)
        lipidProfile?.let {
            // The profile writes its fields inline into this parcel, so the reader must pass the
            // same parcel to LipidProfileTestResult.CREATOR at this position.
            lipidProfile.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeSerializable(challengeStartAt)
        parcel.writeSerializable(expiredAt)

    }

    /**
     * Nothing here carries file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpCode> {
        override fun createFromParcel(parcel: Parcel): BpCode {
            // Each flagged field reads its flag and reads the value only when the flag is
            // non-zero, which mirrors the order used in writeToParcel.
            return BpCode(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt().takeIf { it != 0 }?.let {
                    LipidProfileTestResult.CREATOR.createFromParcel(
                        parcel
                    )
                },
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<BpCode?> {
            return arrayOfNulls(size)
        }
    }

}
